/*
 * Click listener that closes one AlertDialog, fixed at construction, whenever the view it is set
 * on is clicked.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * Dereferenced on every click without a check, so it must not be null.
     */
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind tells which dialog button this listener belongs to
        switch (this.kind) {
            // Cases 0 through 5 and the default branch all dismiss the same dialog and return, so
            // a listener built with any kind value, in range or not, behaves the same.
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
