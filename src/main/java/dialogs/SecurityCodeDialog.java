/*
 * Asks for a card security code in an alert with a masked numeric field. The host, when it
 * implements Listener, is picked up in onAttach and receives the code once it passes the
 * 3-to-4-digit check.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;

/** Asks the selected card's security code (3 or 4 digits) and hands it to the host, a Listener. */
public class SecurityCodeDialog extends DialogFragment {

    public interface Listener {
        void onSecurityCodeEntered(String validHash);
    }

    /**
     * Public, so a caller may also assign it besides onAttach.
     */
    public Listener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText code = new EditText(requireContext());
        // The password variation hides the digits as they are typed.
        code.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        code.setHint(R.string.legacy_security_code);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.legacy_security_code)
                .setView(code)
                .setPositiveButton(R.string.legacy_reference_continue, null)
                .setNegativeButton(R.string.legacy_reference_cancel, null)
                .create();
        // The listener is set after the dialog shows, replacing the default one that would dismiss
        // on any press, so a wrong code keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            // The trimmed text must be exactly three or four digits: "123" and "1234" pass, "12"
            // and "12345" get the error.
            if (!text.matches("\\d{3,4}")) {
                code.setError(getString(R.string.txt_invalid_data));
                return;
            }
            dismiss();
            listener.onSecurityCodeEntered(text);
        }));
        return dialog;
    }
}
