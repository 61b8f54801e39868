/*
 * Dismisses the AlertDialog it was built with whenever the view it is attached to is clicked;
 * neither the view nor variant is read.
 */
package com.belvitia.prontipagos.home.infrastructure;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
