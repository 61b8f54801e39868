package com.belvitia.prontipagos.view;

import android.os.Bundle;

/** A promotion's page: the legacy web view on the link the promotion hands over (extra LinkData). */
public class WebViewPromotions extends ProntipagosWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("URL", getIntent().getStringExtra("LinkData"));
        super.onCreate(savedInstanceState);
    }
}
