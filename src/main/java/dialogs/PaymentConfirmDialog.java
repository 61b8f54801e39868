/*
 * Shows ARG_MESSAGE with a pay button that calls the attached host's onPaymentConfirmed, and a
 * cancel button that only closes the dialog.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;

/** Asks to confirm the card payment (ARG_MESSAGE tells the package and card); the host, a Listener, goes on. */
public class PaymentConfirmDialog extends DialogFragment {

    public interface Listener {
        void onPaymentConfirmed();
    }

    /**
     * Set in onAttach only when the host context implements Listener.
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
        // This dialog keeps the default cancelable setting, so back presses and outside taps close
        // it without telling the host.
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("ARG_MESSAGE"))
                .setPositiveButton(R.string.legacy_pay, (d, which) -> listener.onPaymentConfirmed())
                .setNegativeButton(R.string.legacy_reference_cancel, null)
                .create();
    }
}
