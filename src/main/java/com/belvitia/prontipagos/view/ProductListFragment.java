/*
 * Lists the products passed in the arguments inside the shared catalogue-list layout, titled with
 * ARG_CATEGORY_NAME. It uses ProductSpinnerAdapter in its PACKAGES mode and sets no item click
 * handler. The back link calls the host's showProducts and the menu link calls onBackRequested.
 * Both links do nothing when the host does not implement OnProductListListener.
 */
package com.belvitia.prontipagos.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.Product;

import java.util.ArrayList;

import adapters.ProductSpinnerAdapter;

/**
 * A category's products (ARG_PRODUCTS) under its name (ARG_CATEGORY_NAME), each by name and price. Back returns to
 * the categories; the menu link closes the screen.
 */
public class ProductListFragment extends Fragment {

    /** The host screen's side. */
    public interface OnProductListListener {
        void onBackRequested();

        void showProducts();
    }

    /**
     * Stays null when the host does not implement the interface.
     */
    public OnProductListListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnProductListListener) {
            listener = (OnProductListListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_catalog_list, container, false);
        Bundle args = requireArguments();
        ((TextView) root.findViewById(R.id.txtCatalogTitle)).setText(args.getString("ARG_CATEGORY_NAME"));
        // A missing list is replaced by an empty one, so the adapter always gets a list.
        ArrayList<Product> products = args.getParcelableArrayList("ARG_PRODUCTS");
        ((ListView) root.findViewById(R.id.listCatalog)).setAdapter(new ProductSpinnerAdapter(requireContext(),
                products == null ? new ArrayList<>() : products, ProductSpinnerAdapter.PACKAGES));
        // Back calls showProducts, not onBackRequested; the menu link below calls that one.
        root.findViewById(R.id.txtBack).setOnClickListener(v -> {
            if (listener != null) {
                listener.showProducts();
            }
        });
        root.findViewById(R.id.txtMainMenu).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackRequested();
            }
        });
        return root;
    }
}
