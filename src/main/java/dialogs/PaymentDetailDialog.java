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
    public PaymentElement element;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = element == null ? "" : getString(R.string.payment_detail, element.getTransactionDescription(),
                element.getBank(), element.getReference(), AppUtils.formatDisplayDate(element.getDate(), ""),
                AppUtils.formatAmount(element.getAmount() == null ? 0 : element.getAmount(), requireContext()));
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.menu_title_payments_report)
                .setMessage(message).setPositiveButton(R.string.ok, null).create();
    }
}
