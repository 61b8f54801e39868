package ui;

import android.app.Activity;
import android.content.DialogInterface;

/** The "Cerrar" button of a transfer screen's receipt image dialog: closes the dialog. */
public class TransferDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public TransferDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
