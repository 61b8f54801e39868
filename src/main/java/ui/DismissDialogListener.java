/*
 * A click dismisses the dialog given at construction, whichever view fired it; nothing else on the
 * screen changes.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** A dialog's cancel button: closes the dialog. */
public class DismissDialogListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;

    public DismissDialogListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
