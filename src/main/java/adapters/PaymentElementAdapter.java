/*
 * Binds each purchase into the shared report row. The transaction description is the title, the
 * reference and date are joined by a middle dot, and the amount is formatted with the row's own
 * context.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.PaymentElement;
import com.belvitia.prontipagos.view.BaseReportActivity;

import java.util.List;

import utils.AppUtils;

/** The balance purchases of the payments report: kind, bank reference and date, and the amount. */
public class PaymentElementAdapter extends BaseReportActivity.ReportAdapter<PaymentElement> {

    public PaymentElementAdapter(Context context, List<PaymentElement> purchases) {
        // Only the list reaches the base adapter, and the context argument is not kept.
        super(purchases);
    }

    @Override
    public int getRowLayout() {
        return R.layout.item_report_row;
    }

    /**
     * A null amount shows as zero. String concatenation writes a null reference as the text null.
     */
    @Override
    public void bind(View row, PaymentElement payment) {
        ((TextView) row.findViewById(R.id.txtRowTitle)).setText(payment.getTransactionDescription());
        ((TextView) row.findViewById(R.id.txtRowDetail)).setText(payment.getReference() + " · "
                + AppUtils.formatDisplayDate(payment.getDate(), ""));
        ((TextView) row.findViewById(R.id.txtRowAmount)).setText(
                AppUtils.formatAmount(payment.getAmount() == null ? 0 : payment.getAmount(), row.getContext()));
    }
}
