package common;

import android.app.Activity;
import android.content.DialogInterface;

/** The "Cerrar" button of an image dialog: closes the dialog. */
public class CloseListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
