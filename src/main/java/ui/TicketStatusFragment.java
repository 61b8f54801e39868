/*
 * Inflates the shared row layout, requests the user's tickets with the auth header and, once the
 * answer arrives, binds them through an anonymous ReportAdapter. Success and failure both end in
 * show(), which ignores answers after the fragment is detached and toggles the empty line from the
 * adapter's count.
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
import com.belvitia.prontipagos.freshdesk.domain.TicketResponseTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.BaseReportActivity;

import java.util.List;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The status page of the tickets report: the user's help-desk tickets, each with its subject, date and status. */
public class TicketStatusFragment extends Fragment {
    public RecyclerView listView;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_legacy_rows, container, false);
        listView = root.findViewById(R.id.recyclerViewRows);
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        emptyView = root.findViewById(R.id.txtViewRowsEmpty);
        // The request starts as soon as the view is created, and again each time the view is
        // recreated.
        ApiClient client = ApiClient.getInstance();
        client.service.getTickets(client.authHeader(requireContext()))
                .enqueue(new Callback<ResponseItem<List<TicketResponseTO>>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<List<TicketResponseTO>>> call,
                                           Response<ResponseItem<List<TicketResponseTO>>> response) {
                        // The payload is used only with an HTTP success and a body; every other
                        // case passes null.
                        show(response.isSuccessful() && response.body() != null ? response.body().getPayload() : null);
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<List<TicketResponseTO>>> call, Throwable t) {
                        show(null);
                    }
                });
        return root;
    }

    private void show(List<TicketResponseTO> tickets) {
        // Late answers are dropped once the fragment is detached, since requireContext would
        // throw.
        if (!isAdded()) {
            return;
        }
        // A new adapter is built on each call from the list as given, null included.
        listView.setAdapter(new BaseReportActivity.ReportAdapter<TicketResponseTO>(tickets) {
            @Override
            public int getRowLayout() {
                return R.layout.item_report_row;
            }

            // Fills each row with the subject, creation date and parsed status; the status sits in
            // the amount slot of the shared row layout.
            @Override
            public void bind(View row, TicketResponseTO ticket) {
                ((TextView) row.findViewById(R.id.txtRowTitle)).setText(ticket.getPropertiesRequest().getSubject());
                ((TextView) row.findViewById(R.id.txtRowDetail)).setText(ticket.getCreatedAt());
                ((TextView) row.findViewById(R.id.txtRowAmount)).setText(ticket.getStatusParsed());
            }
        });
        // The empty line is shown only when the adapter reports zero rows, and hidden otherwise.
        emptyView.setVisibility(listView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
