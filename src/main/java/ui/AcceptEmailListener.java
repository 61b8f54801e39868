package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belvitia.prontipagos.view.CreateAccountConfirmActivity;

/** The "confirm your e-mail" reminder's accept: closes it and opens the account e-mail confirmation. */
public class AcceptEmailListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;

    public AcceptEmailListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, CreateAccountConfirmActivity.class));
    }
}
