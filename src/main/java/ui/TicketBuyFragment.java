/*
 * Inflates the shared row layout, then asks the payment API for the node's report and fills the
 * list when the answer arrives. The node id comes from the app's private preferences and is 0 when
 * none is stored. Both answer paths go through show(), with a failure passed as null.
 */
package ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.PaymentReport;

import adapters.PaymentElementAdapter;
import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The purchases page of the tickets report: the node's reported purchases (bank deposits), newest first. */
public class TicketBuyFragment extends Fragment {
    public RecyclerView listView;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_legacy_rows, container, false);
        listView = root.findViewById(R.id.recyclerViewRows);
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        emptyView = root.findViewById(R.id.txtViewRowsEmpty);
        long nodeId = requireContext().getSharedPreferences(BaseActivity.PREFS, Context.MODE_PRIVATE)
                .getLong(BaseActivity.KEY_NODE_ID, 0L);
        ApiClient client = ApiClient.getInstance();
        client.paymentApi.getPaymentReport(client.getHeaders(requireContext()), nodeId)
                .enqueue(new Callback<PaymentReport>() {
                    @Override
                    public void onResponse(Call<PaymentReport> call, Response<PaymentReport> response) {
                        // An HTTP error leaves body() null, so it is shown the same way as a
                        // failure.
                        show(response.body());
                    }

                    @Override
                    public void onFailure(Call<PaymentReport> call, Throwable t) {
                        show(null);
                    }
                });
        return root;
    }

    private void show(PaymentReport report) {
        // The answer can arrive after the fragment is detached, when requireContext would throw,
        // so it is dropped.
        if (!isAdded()) {
            return;
        }
        // With no report, the adapter gets null instead of the purchase list; the empty line then
        // follows the adapter's item count.
        listView.setAdapter(new PaymentElementAdapter(requireContext(), report == null ? null : report.getPurchases()));
        emptyView.setVisibility(listView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
