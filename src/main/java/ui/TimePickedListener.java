package ui;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.belvitia.prontipagos.view.BuyReportActivity;

import java.util.Locale;

/**
 * The time dialog's OK: the hour picker's value is the index of its label (0 is "1", 11 is "12"); with a.m. or
 * p.m. it gives the deposit's time of day (HH:mm:ss, 24 hours), shown in the form.
 */
public class TimePickedListener implements View.OnClickListener {
    private final BuyReportActivity activity;
    private final RadioButton am;
    private final RadioButton pm;
    private final NumberPicker hours;
    private final NumberPicker minutes;
    private final NumberPicker seconds;

    public TimePickedListener(BuyReportActivity activity, RadioButton am, RadioButton pm, NumberPicker hours,
                              NumberPicker minutes, NumberPicker seconds) {
        this.activity = activity;
        this.am = am;
        this.pm = pm;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public void onClick(View view) {
        int hour = (hours.getValue() + 1) % 12;
        if (pm.isChecked()) {
            hour += 12;
        }
        activity.depositTimeText.setError(null);
        activity.depositTimeText.setText(String.format(Locale.US, "%02d:%02d:%02d", hour, minutes.getValue(), seconds.getValue()));
        activity.timeDialog.dismiss();
    }
}
