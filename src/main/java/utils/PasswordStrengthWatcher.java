package utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvitia.prontipagos.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Rates a password while it is typed (length of 6 or more, lower case, upper case, digit, one of !"&$.%^*) and
 * shows the rating in a label and a progress bar: weak, medium or strong. One class for the names the screens
 * import it under (helpers, m3).
 */
public class PasswordStrengthWatcher implements TextWatcher {
    private static final String SPECIAL = "!\"&$.%^*";

    private final Context context;
    private final TextView label;
    private final LinearProgressIndicator indicator;

    public PasswordStrengthWatcher(Context context, TextView label, LinearProgressIndicator indicator) {
        this.context = context;
        this.label = label;
        this.indicator = indicator;
    }

    /** The number of rules the password meets, 0 to 5. */
    public static int score(String password) {
        boolean lower = false, upper = false, digit = false, special = false;
        for (char c : password.toCharArray()) {
            lower |= Character.isLowerCase(c);
            upper |= Character.isUpperCase(c);
            digit |= Character.isDigit(c);
            special |= SPECIAL.indexOf(c) >= 0;
        }
        int score = password.length() >= 6 ? 1 : 0;
        return score + (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (special ? 1 : 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String password = s.toString();
        if (password.isEmpty()) {
            label.setText("");
            indicator.setProgress(0);
            return;
        }
        int score = score(password);
        int text = score <= 2 ? R.string.password_weak : score < 5 ? R.string.password_medium : R.string.password_strong;
        int color = score <= 2 ? R.color.password_weak : score < 5 ? R.color.password_medium : R.color.password_strong;
        label.setText(text);
        label.setTextColor(ContextCompat.getColor(context, color));
        indicator.setIndicatorColor(ContextCompat.getColor(context, color));
        indicator.setProgress(score * 20);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
