/*
 * Turns a click on any view into closing the AlertDialog given at construction, so one listener
 * object can be handed to a button without it knowing about the dialog.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;
    /**
     * Selects the branch in onClick; every value, 0 or any other, dismisses the dialog.
     */
    public final int mode;

    public DialogDismissListener(AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
