package ui;

import android.view.View;

import com.belvitia.prontipagos.view.BuyReportActivity;

/** The time dialog's cancel: closes it, the time unchanged. */
public class TimeCancelListener implements View.OnClickListener {
    private final BuyReportActivity activity;

    public TimeCancelListener(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.timeDialog.dismiss();
    }
}
