package ui;

import androidx.core.util.Pair;

import com.belvitia.prontipagos.view.BankStatementActivity;
import com.belvitia.prontipagos.view.BankStatementSubActivity;
import com.belvitia.prontipagos.view.QrElektraPaymentReportActivity;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;
import java.util.function.Consumer;

/** The range picked in the calendar becomes the statement's period. */
public class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    private final Consumer<Pair<Long, Long>> onRange;

    public DateRangeListener(BankStatementSubActivity activity) {
        onRange = range -> {
            activity.startDate = new Date(range.first);
            activity.endDate = new Date(range.second);
            activity.showPeriod();
        };
    }

    /** The QR Elektra charges' report period. */
    public DateRangeListener(QrElektraPaymentReportActivity activity) {
        onRange = range -> {
            activity.fromDate = new Date(range.first);
            activity.toDate = new Date(range.second);
            activity.updateDateText();
        };
    }

    /** The current month's statement; the calendar keeps its range within the month's first days (up to day). */
    public DateRangeListener(BankStatementActivity activity, int day) {
        onRange = range -> {
            activity.startDate = new Date(range.first);
            activity.endDate = new Date(range.second);
            activity.updateDateRangeText();
        };
    }

    @Override
    public void onPositiveButtonClick(Pair<Long, Long> selection) {
        if (selection != null && selection.first != null && selection.second != null) {
            onRange.accept(selection);
        }
    }
}
