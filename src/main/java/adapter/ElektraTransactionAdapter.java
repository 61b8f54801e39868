/*
 * Binds each transaction into the shared report row: the reference as title, the creation date as
 * detail and the buy amount, formatted with the row's own context.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;
import com.belvitia.prontipagos.view.BaseReportActivity;

import java.util.List;

import utils.AppUtils;

/** The QR Elektra charges of the report: reference and date, and the amount bought. */
public class ElektraTransactionAdapter extends BaseReportActivity.BaseReportAdapter<ElektraTransactionTO> {

    public ElektraTransactionAdapter(Context context, List<ElektraTransactionTO> transactions) {
        // Only the list reaches the base adapter, and the context argument is not kept.
        super(transactions);
    }

    @Override
    public int getRowLayout() {
        return R.layout.item_report_row;
    }

    /**
     * A null buy amount shows as zero instead of failing on unboxing. The BigDecimal-style value
     * is read as a double before formatting.
     */
    @Override
    public void bind(View row, ElektraTransactionTO transaction) {
        ((TextView) row.findViewById(R.id.txtRowTitle)).setText(transaction.getReference());
        ((TextView) row.findViewById(R.id.txtRowDetail)).setText(
                AppUtils.formatDisplayDate(transaction.getDateCreated(), ""));
        ((TextView) row.findViewById(R.id.txtRowAmount)).setText(AppUtils.formatAmount(
                transaction.getBuyAmount() == null ? 0 : transaction.getBuyAmount().doubleValue(), row.getContext()));
    }
}
