/*
 * Inflates the shared row layout, asks the service for the top categories with the auth header and
 * MAX_RESULT, and shows them through an anonymous ReportAdapter. Both answer paths end in show(),
 * where a detached fragment ignores the answer and the empty line follows the adapter's count.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.sells.domain.ProductCategoryTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.BaseReportActivity;

import java.util.List;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The home's most sold products (their categories), as the backend ranks them; a line says so when there are none. */
public class TopProductFragment extends Fragment {
    /**
     * Passed as the second argument of getTopCategories, next to the auth header.
     */
    static final int MAX_RESULT = 27;

    public RecyclerView listView;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_legacy_rows, container, false);
        listView = root.findViewById(R.id.recyclerViewRows);
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        emptyView = root.findViewById(R.id.txtViewRowsEmpty);
        ApiClient client = ApiClient.getInstance();
        // The request runs each time the view is created, so every recreation fetches the list
        // again.
        client.service.getTopCategories(client.authHeader(requireContext()), MAX_RESULT)
                .enqueue(new Callback<ResponseItem<List<ProductCategoryTO>>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<List<ProductCategoryTO>>> call,
                                           Response<ResponseItem<List<ProductCategoryTO>>> response) {
                        // Only a successful answer with a body yields the payload; other cases
                        // pass null.
                        show(response.isSuccessful() && response.body() != null ? response.body().getPayload() : null);
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<List<ProductCategoryTO>>> call, Throwable t) {
                        show(null);
                    }
                });
        return root;
    }

    private void show(List<ProductCategoryTO> categories) {
        // An answer arriving after detachment is dropped, since requireContext would throw.
        if (!isAdded()) {
            return;
        }
        listView.setAdapter(new BaseReportActivity.ReportAdapter<ProductCategoryTO>(categories) {
            @Override
            public int getRowLayout() {
                return R.layout.item_report_row;
            }

            // Rows show only the category's name and description; the amount text is left as the
            // layout sets it.
            @Override
            public void bind(View row, ProductCategoryTO category) {
                ((TextView) row.findViewById(R.id.txtRowTitle)).setText(category.getName());
                ((TextView) row.findViewById(R.id.txtRowDetail)).setText(category.getDescription());
            }
        });
        // The empty line is shown only when the adapter reports zero rows, and hidden otherwise.
        emptyView.setVisibility(listView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
