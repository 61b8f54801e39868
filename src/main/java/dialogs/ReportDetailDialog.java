/*
 * Shows one QR charge in a plain alert. onCreateDialog reads the transaction from the fragment's
 * arguments and builds the detail text, and amount formats each money value in it.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;

import java.math.BigDecimal;

import utils.AppUtils;

/** The detail of a QR Elektra charge (argument ELEKTRA_TRANSACTION): reference, date, authorization and amounts. */
public class ReportDetailDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when the dialog was shown without arguments; a missing or null
        // ELEKTRA_TRANSACTION entry leaves tx null instead.
        ElektraTransactionTO tx = (ElektraTransactionTO) requireArguments().getSerializable("ELEKTRA_TRANSACTION");
        // With no transaction the message is empty, and a null authorization folio prints as
        // blank.
        String message = tx == null ? "" : getString(R.string.qr_payment_detail, tx.getReference(),
                AppUtils.formatDisplayDate(tx.getDateCreated(), ""), tx.getAuthFolio() == null ? "" : tx.getAuthFolio(),
                amount(tx.getBuyAmount()), amount(tx.getWithdrawalAmount()));
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.menu_title_qr_payment)
                .setMessage(message).setPositiveButton(R.string.ok, null).create();
    }

    /**
     * A null amount is formatted as zero.
     */
    private String amount(BigDecimal value) {
        return AppUtils.formatAmount(value == null ? 0 : value.doubleValue(), requireContext());
    }
}
