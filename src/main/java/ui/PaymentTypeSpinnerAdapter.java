/*
 * Draws the payment-type spinner's closed view and its drop-down rows with ArrayAdapter's default
 * TextView. It then restyles each row with the Raleway font and a color that sets the placeholder
 * apart from real types.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.response.CatalogBankVO;
import com.belvitia.prontipagos.view.BuyReportActivity;

import java.util.List;

/** The deposit report's payment types, each shown by its name; the placeholder in grey. */
public class PaymentTypeSpinnerAdapter extends ArrayAdapter<CatalogBankVO.TypePaymentTOs> {
    /**
     * Used for the font and for resources. It is kept apart from the Context handed to super.
     */
    private final BuyReportActivity activity;

    public PaymentTypeSpinnerAdapter(BuyReportActivity activity, Context context, int resource,
                                     List<CatalogBankVO.TypePaymentTOs> types) {
        super(context, resource, types);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast expects the resource layout's root to be a TextView. isControl() is called on
        // every item, so the list must not hold null entries.
        return style((TextView) super.getView(position, convertView, parent), getItem(position).isControl());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return style((TextView) super.getDropDownView(position, convertView, parent), getItem(position).isControl());
    }

    /**
     * Both views go through here so the closed spinner and its drop-down match. Placeholder rows
     * get navigation_drawer_back and real types get black.
     */
    TextView style(TextView view, boolean placeholder) {
        utils.AppUtils.applyFont(activity, "fonts/Raleway-Regular.ttf", view);
        view.setTextColor(activity.getResources().getColor(placeholder ? R.color.navigation_drawer_back : android.R.color.black));
        return view;
    }
}
