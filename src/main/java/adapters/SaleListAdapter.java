/*
 * Binds each sale into the shared report row. The product name is the title, the reference and
 * date are joined by a middle dot, and the amount is formatted with the row's own context.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.SaleElement;
import com.belvitia.prontipagos.view.BaseReportActivity;

import java.util.List;

import utils.AppUtils;

/** The sales of the sales report: product, reference and date, and the amount. */
public class SaleListAdapter extends BaseReportActivity.ReportAdapter<SaleElement> {

    public SaleListAdapter(Context context, List<SaleElement> sales) {
        // Only the list reaches the base adapter, and the context argument is not kept.
        super(sales);
    }

    @Override
    public int getRowLayout() {
        return R.layout.item_report_row;
    }

    /**
     * A null amount shows as zero. String concatenation writes a null reference as the text null.
     */
    @Override
    public void bind(View row, SaleElement sale) {
        ((TextView) row.findViewById(R.id.txtRowTitle)).setText(sale.getProductName());
        ((TextView) row.findViewById(R.id.txtRowDetail)).setText(sale.getReference() + " · "
                + AppUtils.formatDisplayDate(sale.getDate(), ""));
        ((TextView) row.findViewById(R.id.txtRowAmount)).setText(AppUtils.formatAmount(sale.getAmount() == null ? 0 : sale.getAmount(), row.getContext()));
    }
}
