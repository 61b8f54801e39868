package com.belvitia.prontipagos.view;

import android.os.Bundle;

import com.belvitia.prontipagos.R;

/**
 * The help desk's support tickets page, shown in the web view screen.
 */
public class FreshDeskWebViewActivity extends ProntipagosWebViewActivity {

    public static final String HELP_DESK_URL = "https://www.paysite.example/soporte/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("URL", HELP_DESK_URL).putExtra("TITLE", getString(R.string.title_activity_help_desk));
        super.onCreate(savedInstanceState);
    }
}
