package ui;

import android.app.Activity;
import android.content.DialogInterface;

/** The accept button of the "check failed" message on the sign-up code screen: closes it, the screen stays. */
public class InvalidRecaptchaDialogListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public InvalidRecaptchaDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
