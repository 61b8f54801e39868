package ui;

import android.app.Dialog;
import android.view.View;

import com.belvitia.prontipagos.view.CodePaynetActivity;

/** The accept button of the Paynet screen's "how to pay" popup: closes the popup. */
public class PaynetHelpDialogListener implements View.OnClickListener {
    public final CodePaynetActivity activity;
    public final Dialog dialog;

    public PaynetHelpDialogListener(CodePaynetActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
