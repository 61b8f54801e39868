/*
 * A NumberPicker formatter that pads each value it shows to at least two digits.
 */
package ui;

import android.widget.NumberPicker;

import com.belvitia.prontipagos.view.BuyReportActivity;

import java.util.Locale;

/** Shows a picker's value with two digits (5 as "05"). */
public class TwoDigitFormatter implements NumberPicker.Formatter {
    private final BuyReportActivity activity;

    public TwoDigitFormatter(BuyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public String format(int value) {
        // Locale.US keeps ASCII digits. 12 stays "12" and 123 shows in full.
        return String.format(Locale.US, "%02d", value);
    }
}
