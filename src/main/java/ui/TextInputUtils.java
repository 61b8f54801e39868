/*
 * Counts the characters of a layout's text field after trimming, so "  ab " counts 2 and a layout
 * without an EditText counts 0; getLength returns the same value.
 */
package ui;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Length of what was typed in a text field. */
public final class TextInputUtils {
    private TextInputUtils() {
    }

    public static int getTextLength(TextInputLayout layout) {
        EditText field = layout.getEditText();
        return field == null ? 0 : field.getText().toString().trim().length();
    }

    public static int getLength(TextInputLayout layout) {
        return getTextLength(layout);
    }
}
