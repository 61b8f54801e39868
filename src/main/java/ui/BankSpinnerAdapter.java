/*
 * Adapts bank entries to a spinner. ArrayAdapter builds each row from the given resource, then
 * both the closed view and the drop-down rows go through style with whether their item is a
 * control entry.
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

/** The deposit report's bank accounts, each shown by its bank's name; the placeholder in grey. */
public class BankSpinnerAdapter extends ArrayAdapter<CatalogBankVO.BankTOs> {
    private final BuyReportActivity activity;

    public BankSpinnerAdapter(BuyReportActivity activity, Context context, int resource, List<CatalogBankVO.BankTOs> banks) {
        super(context, resource, banks);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs a resource whose root view is a TextView.
        return style((TextView) super.getView(position, convertView, parent), getItem(position).isControl());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return style((TextView) super.getDropDownView(position, convertView, parent), getItem(position).isControl());
    }

    TextView style(TextView view, boolean placeholder) {
        utils.AppUtils.applyFont(activity, "fonts/Raleway-Regular.ttf", view);
        // The colour is set on each call, so a recycled row never keeps the colour of the item it
        // showed before.
        view.setTextColor(activity.getResources().getColor(placeholder ? R.color.navigation_drawer_back : android.R.color.black));
        return view;
    }
}
