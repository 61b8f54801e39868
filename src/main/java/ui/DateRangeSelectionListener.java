/*
 * The calendar hands over a pair of epoch milliseconds. Both ends are stored as Dates on the
 * screen's startDate and endDate before showDateRange runs, so that method reads the new period.
 */
package ui;

import androidx.core.util.Pair;

import com.belvitia.prontipagos.view.SaleReportActivity;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

/** The range picked in the calendar becomes the sales report's period, shown in its date field. */
public class DateRangeSelectionListener implements MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    private final SaleReportActivity activity;

    public DateRangeSelectionListener(SaleReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClick(Pair<Long, Long> selection) {
        // A missing pair or a missing end leaves the earlier period as it was, and the field is
        // not redrawn.
        if (selection != null && selection.first != null && selection.second != null) {
            activity.startDate = new Date(selection.first);
            activity.endDate = new Date(selection.second);
            activity.showDateRange();
        }
    }
}
