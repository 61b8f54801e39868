/*
 * Formats one detail text from the PaymentElement that the caller sets on element before showing
 * the dialog. It keeps that text in the saved state, because element is a plain field and is null
 * when the system recreates the fragment.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.PaymentElement;

import utils.AppUtils;

/** The detail of a balance purchase of the payments report: kind, bank, reference, date and amount. */
public class PaymentDetailDialog extends DialogFragment {
    /**
     * Set by the caller before show and not saved, so it is null after a recreation.
     */
    public PaymentElement element;
    private static final String KEY_MESSAGE = "message";
    private String message;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With an element, the text is built fresh, and a null amount is formatted as 0. Without
        // one, the saved text is used, or an empty message when there is no saved state.
        message = element == null ? (savedInstanceState == null ? "" : savedInstanceState.getString(KEY_MESSAGE, ""))
                : getString(R.string.payment_detail, element.getTransactionDescription(),
                element.getBank(), element.getReference(), AppUtils.formatDisplayDate(element.getDate(), ""),
                AppUtils.formatAmount(element.getAmount() == null ? 0 : element.getAmount(), requireContext()));
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.menu_title_payments_report)
                .setMessage(message).setPositiveButton(R.string.ok, null).create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the finished text lets a recreated dialog show the same detail without the
        // element.
        outState.putString(KEY_MESSAGE, message);
    }
}
