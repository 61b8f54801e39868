/*
 * Shows a confirmation screen locked to portrait that displays the email passed in the MAIL intent
 * extra.
 */
package com.belvitia.prontipagos.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.belvitia.prontipagos.R;

public class PasswordSendActivity extends Activity {

    public TextView mailText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_password_send);

        mailText = findViewById(R.id.mail);
        // If the extra is absent, getStringExtra returns null and the text view is left empty.
        String mail = getIntent().getStringExtra("MAIL");
        mailText.setText(mail);
    }
}
