/*
 * Inflates a shared rows layout and starts the referrals request at once. When the request
 * answers, each referral is bound into a row of BaseReportActivity.ReportAdapter, and the empty
 * line is shown or hidden from the resulting count. Both success and failure go through show,
 * which receives null whenever no payload came back.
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
import com.belvitia.prontipagos.referenced.domain.ResponseGeneralReferenceTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.belvitia.prontipagos.view.BaseReportActivity;

import java.util.List;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "progress and earnings" page: each node the user referred, with its status (1 pending, 2 validated,
 * 3 invalidated) and the commission it has earned; a line says so when there are none.
 */
public class ReferralInfoFragment extends Fragment {
    /**
     * Assigned in onCreateView before the request is started, so show always finds it set.
     */
    public RecyclerView listView;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_legacy_rows, container, false);
        listView = root.findViewById(R.id.recyclerViewRows);
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        emptyView = root.findViewById(R.id.txtViewRowsEmpty);
        ApiClient client = ApiClient.getInstance();
        // The request starts on every view creation, so a recreated view asks again. Its answer
        // can arrive after the fragment has been detached.
        client.service.getReferrals(client.authHeader(requireContext()), "undefined")
                .enqueue(new Callback<ResponseItem<List<ResponseGeneralReferenceTO>>>() {
                    @Override
                    public void onResponse(Call<ResponseItem<List<ResponseGeneralReferenceTO>>> call,
                                           Response<ResponseItem<List<ResponseGeneralReferenceTO>>> response) {
                        show(response.isSuccessful() && response.body() != null ? response.body().getPayload() : null);
                    }

                    @Override
                    public void onFailure(Call<ResponseItem<List<ResponseGeneralReferenceTO>>> call, Throwable t) {
                        show(null);
                    }
                });
        return root;
    }

    private void show(List<ResponseGeneralReferenceTO> referrals) {
        // Fragment.getResources throws IllegalStateException once the fragment is detached. A late
        // answer is therefore dropped here.
        if (!isAdded()) {
            return;
        }
        // Status codes index this array from 1: status 1 reads states[0], status 3 reads
        // states[2].
        String[] states = getResources().getStringArray(R.array.referral_states);
        listView.setAdapter(new BaseReportActivity.ReportAdapter<ResponseGeneralReferenceTO>(referrals) {
            @Override
            public int getRowLayout() {
                return R.layout.item_report_row;
            }

            @Override
            public void bind(View row, ResponseGeneralReferenceTO referral) {
                // A null status, or one outside 1..states.length (such as 0, or 4 with three
                // labels), leaves the detail empty instead of throwing. A null commission shows
                // "0", and toPlainString writes the amount without an exponent.
                Integer state = referral.getEstatus();
                ((TextView) row.findViewById(R.id.txtRowTitle)).setText(referral.getNodeName());
                ((TextView) row.findViewById(R.id.txtRowDetail)).setText(
                        state != null && state >= 1 && state <= states.length ? states[state - 1] : "");
                ((TextView) row.findViewById(R.id.txtRowAmount)).setText(referral.getTotalCommissionAmount() == null
                        ? "0" : referral.getTotalCommissionAmount().toPlainString());
            }
        });
        // This runs after setAdapter, so the count reflects this answer and not an earlier one.
        emptyView.setVisibility(listView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
