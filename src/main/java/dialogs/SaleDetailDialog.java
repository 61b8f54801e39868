/*
 * Shows one sales-report row in an alert. The caller sets the public sale field before showing it,
 * and the built text is saved so a recreated dialog can show it again.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.SaleElement;

import utils.AppUtils;

/** The detail of a sale of the sales report: product, reference, folio, date, amount and the answer's message. */
public class SaleDetailDialog extends DialogFragment {
    /**
     * Set by the caller and not restored with the fragment, so it is null when the system
     * recreates the dialog.
     */
    public SaleElement sale;
    private static final String KEY_MESSAGE = "message";
    private String message;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a sale, as after recreation, the saved text is reused, or an empty one when
        // nothing was saved; a null amount prints as zero and a null message as blank.
        message = sale == null ? (savedInstanceState == null ? "" : savedInstanceState.getString(KEY_MESSAGE, ""))
                : getString(R.string.sale_detail, sale.getProductName(), sale.getReference(),
                sale.getFolio(), AppUtils.formatDisplayDate(sale.getDate(), ""),
                AppUtils.formatAmount(sale.getAmount() == null ? 0 : sale.getAmount(), requireContext()),
                sale.getMensaje() == null ? "" : sale.getMensaje());
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.menu_title_sales_report)
                .setMessage(message).setPositiveButton(R.string.ok, null).create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the recreated instance, whose sale is null, show the same text.
        outState.putString(KEY_MESSAGE, message);
    }
}
