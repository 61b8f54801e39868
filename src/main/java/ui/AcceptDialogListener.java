package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belvitia.prontipagos.view.ProfileUserActivity;

/** The "complete your profile" reminder's accept: closes it and opens the profile to edit. */
public class AcceptDialogListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;

    public AcceptDialogListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, ProfileUserActivity.class));
    }
}
