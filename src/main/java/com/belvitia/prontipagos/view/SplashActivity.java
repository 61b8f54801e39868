/*
 * Shows a splash screen for 500 ms, shows a toast if the launch intent has an EXTRA_MSG, then
 * picks the next screen from private shared preferences. On the first launch it records that first
 * access happened and opens the intro screen. After that, a stored username, password and JWT open
 * the profile, and otherwise the login screen opens.
 */
package com.belvitia.prontipagos.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.belvitia.prontipagos.R;

import ui.BaseActivity;

/**
 * Splash that is shown when the application opens.
 */
public class SplashActivity extends Activity {

    public static final int DEFAULT_FLAG = 0;

    public SharedPreferences preferences;

    public final Context context = this;

    /**
     * Loads the preferences once; later calls keep the same instance.
     */
    public final void initPreferences() {
        if (preferences == null) {
            final String USER_DATA_KEY = "UserDataThumbsUp";
            preferences = getSharedPreferences(USER_DATA_KEY, Context.MODE_PRIVATE);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            final String msg = extras.getString("EXTRA_MSG", null);
            if (msg != null) {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            }
        }

        // new Handler() uses the looper of the calling (main) thread, so the delayed routing runs
        // on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initPreferences();
                boolean isFirstAccess = preferences.
                        getBoolean("SHARED_PREFS_IS_FIRST_ACCESS", true);
                Intent intent;

                // A missing key reads as true, so a fresh install counts as first access; false is
                // written before leaving so this branch runs only once.
                if (isFirstAccess) {
                    preferences.edit().
                            putBoolean("SHARED_PREFS_IS_FIRST_ACCESS", false).apply();
                    intent = new Intent(context, LearnMoreActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("SHARED_PREFS_IS_FIRST_ACCESS", true);

                } else {
                    initPreferences();
                    // All three values must be non-empty; if any one is missing, the user goes to
                    // login.
                    if (!TextUtils.isEmpty(preferences.getString("USERNAME", ""))
                            && !TextUtils.isEmpty(preferences.getString("PASSWORD", ""))
                            && !TextUtils.isEmpty(preferences.getString("JWT", ""))) {
                        intent = new Intent(context, ProfileActivity.class);
                    } else {
                        intent = new Intent().setClassName(context, BaseActivity.LOGIN_SCREEN);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }

                }

                startActivity(intent);
                // Finishing the splash keeps it out of the back stack.
                finish();
            }
        }, 500);
    }

}
