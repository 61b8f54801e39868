package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvitia.prontipagos.model.ws.Product;

import java.util.List;

import utils.AppUtils;

/**
 * The sale screens' products to pick: the package types (TYPES), shown by name, or the packages (PACKAGES), shown
 * by name and price (the hint item, with no price, by its name alone).
 */
public class ProductSpinnerAdapter extends ArrayAdapter<Product> {
    public static final int TYPES = 1001;
    public static final int PACKAGES = 1002;

    public final int kind;

    public ProductSpinnerAdapter(Context context, List<Product> products, int kind) {
        super(context, android.R.layout.simple_spinner_item, products);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(label(getItem(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(label(getItem(position)));
        return view;
    }

    String label(Product product) {
        Double price = product.getPrice();
        if (kind == PACKAGES && price != null && price > 0) {
            return product.getName() + "  " + AppUtils.formatAmount(price, getContext());
        }
        return product.getName();
    }
}
