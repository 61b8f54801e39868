package ui;

import android.app.Activity;

import dialogs.MessageDialog;

/** The accept button of a legacy screen's message that ends it: closes the message and the screen. */
public class FinishListener implements MessageDialog.Listener {
    public final transient Activity activity;

    public FinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismissAllowingStateLoss();
        dialog.requireActivity().finish();
    }
}
