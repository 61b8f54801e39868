package utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/** An amount field's filter: an edit stands only while the text stays digits with at most two decimals. */
public class AmountInputFilter implements InputFilter {
    private static final Pattern PARTIAL_AMOUNT = Pattern.compile("\\d*(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return PARTIAL_AMOUNT.matcher(result).matches() ? null : "";
    }
}
