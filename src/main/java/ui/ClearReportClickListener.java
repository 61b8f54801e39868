/*
 * A click only hands off to the screen's resetForm, which decides what each field of the form goes
 * back to.
 */
package ui;

import android.view.View;

import com.belvitia.prontipagos.view.BuyReportActivity;

/** Empties the deposit report's form. */
public class ClearReportClickListener implements View.OnClickListener {
    private final BuyReportActivity activity;

    public ClearReportClickListener(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetForm();
    }
}
