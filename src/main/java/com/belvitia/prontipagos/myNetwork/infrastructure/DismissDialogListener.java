/*
 * Closes an AlertDialog when a view is clicked; the dialog and an int type are fixed at
 * construction and read on each click.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int type;

    public DismissDialogListener(AlertDialog alertDialog, int type) {
        this.type = type;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 and every other type value end the same way, by dismissing the held dialog.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
