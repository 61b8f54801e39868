/*
 * A click shows the screen's own timeDialog, which is not built here; the screen must create it
 * before this listener can fire.
 */
package ui;

import android.view.View;

import com.belvitia.prontipagos.view.BuyReportActivity;

/** Opens the deposit time's dialog. */
public class DepositTimeClickListener implements View.OnClickListener {
    private final BuyReportActivity activity;

    public DepositTimeClickListener(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.timeDialog.show();
    }
}
