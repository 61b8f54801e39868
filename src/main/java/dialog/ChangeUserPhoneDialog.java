package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.UserPhoneTO;

import utils.AppUtils;

/**
 * Asks for a new phone number for a pending sign-up (ten digits) and hands it to the screen that opened it,
 * which sends the sign-up's code there.
 */
public class ChangeUserPhoneDialog extends DialogFragment {
    /** The screen that takes the new phone. */
    public interface OnUserPhoneChangedListener {
        void onUserPhoneChanged(UserPhoneTO userPhoneTO);
    }

    private EditText phoneText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        phoneText = new EditText(requireContext());
        phoneText.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        phoneText.setHint(R.string.txt_new_phone);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.txt_change_user_phone)
                .setView(phoneText)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here so a short number keeps the dialog open with its error.
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> accept());
    }

    private void accept() {
        String digits = AppUtils.formatMsisdn(phoneText.getText().toString(), null);
        if (digits.length() != 10) {
            phoneText.setError(getString(R.string.error_min_number_length));
            return;
        }
        UserPhoneTO phone = new UserPhoneTO();
        phone.setMsisdn(Long.valueOf(digits));
        ((OnUserPhoneChangedListener) requireActivity()).onUserPhoneChanged(phone);
        dismiss();
    }
}
