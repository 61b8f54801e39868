/*
 * Clears any earlier error on the date field first, so a previously rejected empty date no longer
 * shows once a day is picked.
 */
package ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belvitia.prontipagos.view.BuyReportActivity;

import java.util.Locale;

/** The deposit report's date picker: the picked day (year-month-day) becomes the deposit's date. */
public class DatePickerHelper implements DatePickerDialog.OnDateSetListener {
    private final BuyReportActivity activity;

    public DatePickerHelper(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.depositDateLabel.setError(null);
        // The picker's month is zero-based, so 1 is added: month 0, day 7 of year 2024 writes
        // 2024-01-07. Locale.US keeps the digits ASCII.
        activity.depositDateLabel.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
    }
}
