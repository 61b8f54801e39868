package ui;

import android.app.Activity;
import android.content.DialogInterface;

/** The "Cerrar" button of a deposit screen's receipt image dialog: closes the dialog. */
public class DepositDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DepositDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
