/*
 * Click handler that returns the user to LoginActivity and closes the current screen, with the
 * variant choosing which reset-password screen type the stored activity is cast to.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belvitia.prontipagos.login.infrastructure.LoginActivity;

/** Sends the user back to the login screen; variant 0 is for ExpiredTokenActivity, any other for SuccessRestorePasswordActivity. */
public final class LoginRedirectClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int variant;

    public LoginRedirectClickListener(AppCompatActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 expects an ExpiredTokenActivity; any other value, such as 1, falls to the
        // default and expects a SuccessRestorePasswordActivity, so a mismatched pair throws
        // ClassCastException on click.
        switch (this.variant) {
            case 0: {
                ExpiredTokenActivity expiredTokenActivity = (ExpiredTokenActivity) this.activity;
                expiredTokenActivity.startActivity(new Intent(expiredTokenActivity, LoginActivity.class));
                // finish() removes this screen so going back from login does not return to it.
                expiredTokenActivity.finish();
                return;
            }
            default: {
                SuccessRestorePasswordActivity successActivity = (SuccessRestorePasswordActivity) this.activity;
                successActivity.startActivity(new Intent(successActivity, LoginActivity.class));
                successActivity.finish();
                return;
            }
        }
    }
}
