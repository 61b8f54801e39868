/*
 * Shows products in a spinner with the platform's simple spinner layouts. In both the closed view
 * and the drop-down, each product's name replaces the text the base adapter would draw.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvitia.prontipagos.model.ws.Product;

import java.util.List;

/** The products to pick in a sale screen's spinner, each shown by its name. */
public class ProductAdapter extends ArrayAdapter<Product> {

    public ProductAdapter(Context context, List<Product> products) {
        super(context, android.R.layout.simple_spinner_item, products);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses the text view. Setting the name afterwards overrides
        // the item's toString text.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same override for the open list, so both views show the same label.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
