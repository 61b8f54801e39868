/*
 * Lists the children of the category in ARG_PARENT_CATEGORY, by name, through CategoryFragment's
 * adapter. A tap builds the next fragment from the tapped child: a child with a non-empty child
 * list gets a new SubCategoryFragment, and any other child gets a ProductListFragment with its
 * name and a copy of its products. The new fragment replaces this one in the same container. Back
 * and menu links forward to the host only when it is a listener.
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
import com.belvitia.prontipagos.model.ws.CategoryCatalogTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The subcategories of a category (ARG_PARENT_CATEGORY): one that has its own opens them in its place, any other
 * its products (ProductListFragment). Back returns to the categories; the menu link closes the screen.
 */
public class SubCategoryFragment extends Fragment {

    /** The host screen's side. */
    public interface OnSubCategoryListener {
        void onBackRequested();

        void showCategories();
    }

    public OnSubCategoryListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSubCategoryListener) {
            listener = (OnSubCategoryListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_catalog_list, container, false);
        // ARG_PARENT_CATEGORY is required: a missing one is null here and the next line throws.
        CategoryCatalogTO parent = (CategoryCatalogTO) requireArguments().getSerializable("ARG_PARENT_CATEGORY");
        ((TextView) root.findViewById(R.id.txtCatalogTitle)).setText(parent.getName());
        // A null child list shows as empty. The click handler captures this same list, so a tapped
        // position indexes exactly what the adapter shows.
        List<CategoryCatalogTO> children = parent.getChilds() == null ? new ArrayList<>() : parent.getChilds();
        ListView list = root.findViewById(R.id.listCatalog);
        list.setAdapter(new CategoryFragment.CategoryAdapter(requireContext(), children));
        list.setOnItemClickListener((adapterView, view, position, id) -> open(children.get(position)));
        root.findViewById(R.id.txtBack).setOnClickListener(v -> {
            if (listener != null) {
                listener.showCategories();
            }
        });
        root.findViewById(R.id.txtMainMenu).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackRequested();
            }
        });
        return root;
    }

    void open(CategoryCatalogTO category) {
        Bundle args = new Bundle();
        Fragment next;
        // A child with an empty list counts as a leaf, the same as one with a null list, and opens
        // its products.
        if (category.getChilds() != null && !category.getChilds().isEmpty()) {
            next = new SubCategoryFragment();
            args.putSerializable("ARG_PARENT_CATEGORY", category);
        } else {
            next = new ProductListFragment();
            args.putBoolean("ARG_IS_TAE", false);
            args.putString("ARG_CATEGORY_NAME", category.getName());
            // The products are copied into a new ArrayList because putParcelableArrayList takes an
            // ArrayList; a null list becomes an empty one.
            args.putParcelableArrayList("ARG_PRODUCTS", category.getProductsCatalogWSTOs() == null
                    ? new ArrayList<>() : new ArrayList<>(category.getProductsCatalogWSTOs()));
        }
        next.setArguments(args);
        // getId() is this fragment's own container, so the next fragment takes its place. Without
        // addToBackStack, the system back button does not return to this level.
        getParentFragmentManager().beginTransaction().replace(getId(), next, null).commit();
    }
}
