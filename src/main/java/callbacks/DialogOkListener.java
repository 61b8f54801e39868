package callbacks;

import android.app.Activity;

import dialogs.MessageDialog;

/** The accept button of a legacy screen's message: closes the message, the screen stays. */
public class DialogOkListener implements MessageDialog.Listener {
    public final transient Activity activity;

    public DialogOkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MessageDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }
}
