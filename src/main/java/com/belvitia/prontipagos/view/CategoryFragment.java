/*
 * Shows the catalogue's top-level categories in the shared catalogue-list layout, with its back
 * and menu links hidden. The list is fetched again each time the view is created. onAttach takes
 * the host as the selection listener when it implements the interface. onCreateView wires list
 * taps to that listener, shows the progress view and enqueues the catalogue request. The request's
 * callback either fills the list through CategoryAdapter or shows a toast. CategoryAdapter is
 * package-visible and is also used by SubCategoryFragment to list child categories by name.
 */
package com.belvitia.prontipagos.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.CategoryCatalogTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;

import java.util.List;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The catalogue's top categories (one a product type), loaded from the service; a tap hands one to the host. */
public class CategoryFragment extends Fragment {

    /** The host screen's side: the category tapped. */
    public interface OnCategorySelectedListener {
        void onCategorySelected(CategoryCatalogTO category);
    }

    /**
     * Stays null when the host does not implement OnCategorySelectedListener, and taps are then
     * ignored.
     */
    public OnCategorySelectedListener listener;
    public ListView categoryList;
    public View progress;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCategorySelectedListener) {
            listener = (OnCategorySelectedListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_catalog_list, container, false);
        ((TextView) root.findViewById(R.id.txtCatalogTitle)).setText(R.string.title_products_services);
        root.findViewById(R.id.txtBack).setVisibility(View.GONE);
        root.findViewById(R.id.txtMainMenu).setVisibility(View.GONE);
        categoryList = root.findViewById(R.id.listCatalog);
        progress = root.findViewById(R.id.connectionProgress);
        // The item is read back from the adapter, so the listener gets the same CategoryCatalogTO
        // object that the service's payload holds at that position.
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onCategorySelected((CategoryCatalogTO) parent.getItemAtPosition(position));
            }
        });
        // Shown before the request is sent; both callback paths hide it again.
        progress.setVisibility(View.VISIBLE);
        ApiClient client = ApiClient.getInstance();
        // The auth header is built from the context at this moment. Each onCreateView, for example
        // after the view is rebuilt, sends a new request.
        client.service.getCatalog(client.authHeader(requireContext())).enqueue(new Callback<ResponseItem<List<CategoryCatalogTO>>>() {
            @Override
            public void onResponse(Call<ResponseItem<List<CategoryCatalogTO>>> call,
                                   Response<ResponseItem<List<CategoryCatalogTO>>> response) {
                progress.setVisibility(View.GONE);
                ResponseItem<List<CategoryCatalogTO>> body = response.body();
                // Success needs a body with code 0 and a non-null payload, while the fragment
                // still has a context. Any other case, such as an HTTP error with no body or a
                // body with code 1, goes to showError.
                if (body != null && body.getCode() == 0 && body.getPayload() != null && getContext() != null) {
                    categoryList.setAdapter(new CategoryAdapter(getContext(), body.getPayload()));
                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<ResponseItem<List<CategoryCatalogTO>>> call, Throwable t) {
                progress.setVisibility(View.GONE);
                showError();
            }
        });
        return root;
    }

    /**
     * The toast is shown only while the fragment is attached; once detached, the error is dropped
     * without a message.
     */
    void showError() {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.error_common, Toast.LENGTH_LONG).show();
        }
    }

    /** Categories shown by name. */
    static final class CategoryAdapter extends ArrayAdapter<CategoryCatalogTO> {
        CategoryAdapter(Context context, List<CategoryCatalogTO> categories) {
            super(context, android.R.layout.simple_list_item_1, categories);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView inflates simple_list_item_1, whose root is a TextView, so the cast
            // holds. The text is then replaced by the category's name instead of ArrayAdapter's
            // default toString text.
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setText(getItem(position).getName());
            return view;
        }
    }
}
