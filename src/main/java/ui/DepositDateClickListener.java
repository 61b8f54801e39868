/*
 * Each click builds a new dialog and keeps it on the screen's datePickerDialog field. It opens on
 * the given calendar's year, month and day, with the shared DatePickerHelper writing the chosen
 * day back to the form.
 */
package ui;

import android.app.DatePickerDialog;
import android.view.View;

import com.belvitia.prontipagos.view.BuyReportActivity;

import java.util.Calendar;

/** Opens the deposit date's picker (spinner style, up to today) on the given day. */
public class DepositDateClickListener implements View.OnClickListener {
    private final BuyReportActivity activity;
    private final DatePickerHelper helper;
    private final Calendar calendar;

    public DepositDateClickListener(BuyReportActivity activity, DatePickerHelper helper, Calendar calendar) {
        this.activity = activity;
        this.helper = helper;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View view) {
        activity.datePickerDialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog, helper,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The upper limit of the current moment keeps future days out of reach, so a deposit
        // cannot be dated ahead.
        activity.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        activity.datePickerDialog.show();
        // Runs after show(), so the screen's divider colouring applies to the dialog now
        // displayed.
        BuyReportActivity.setDatePickerDividerColor(activity);
    }
}
