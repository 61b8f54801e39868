/*
 * Loads the payment report for the node id stored in preferences and shows the purchases in the
 * report fragment inherited from BaseReportActivity. onCreate hides the search bar and shadow,
 * reads NODE_ID and starts loadPaymentReport. loadPaymentReport calls the payment API with the app
 * headers and fills the fragment through a PaymentElementAdapter. Tapping a row opens a
 * PaymentDetailDialog for that payment.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.PaymentElement;
import com.belvitia.prontipagos.model.ws.PaymentReport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

import adapters.PaymentElementAdapter;

import dialogs.PaymentDetailDialog;

import api.ApiClient;

public class PaymentReportActivity extends BaseReportActivity {

    public Long nodeId;
    /**
     * Returned by getElementClickListener; the element is cast to PaymentElement, so the adapter
     * must deliver PaymentElement items.
     */
    public BalanceFragment.OnElementClickListener elementClickListener = new BalanceFragment.OnElementClickListener() {
        @Override
        public void onElementClick(int position, Object element) {
            PaymentElement payment = (PaymentElement) element;
            PaymentDetailDialog dialog = new PaymentDetailDialog();
            dialog.element = payment;
            dialog.show(getSupportFragmentManager(), "dialog");
        }
    };

    @Override
    public void loadPaymentReport() {
        AppUtils.hideKeyboard(this);
        // Loading is shown before the asynchronous call, and every callback path below switches it
        // off first.
        showLoading(true);

        // Prepare the request
        ApiClient apiClient = ApiClient.getInstance();
        Call<PaymentReport> call = apiClient.paymentApi
                .getPaymentReport(apiClient.getHeaders(getApplicationContext()), nodeId);
        call.enqueue(new Callback<PaymentReport>() {
            @Override
            public void onResponse(Call<PaymentReport> call, Response<PaymentReport> response) {
                PaymentReportActivity.this.showLoading(false);
                // There are three outcomes. No body shows the empty view and error dialog 1004. A
                // body without purchases shows the empty view and a server-error toast. Otherwise
                // the purchases are shown and the empty view is hidden.
                if (response == null || response.body() == null) {
                    PaymentReportActivity.this.reportFragment.setEmptyViewVisibility(View.VISIBLE);
                    AppUtils.showErrorDialog(PaymentReportActivity.this, 1004);
                } else {
                    if (response.body() != null && response.body().getPurchases() != null) {
                        PaymentReportActivity.this.reportFragment.setEmptyViewVisibility(View.GONE);
                        PaymentReportActivity.this.reportFragment.setAdapter(new PaymentElementAdapter(PaymentReportActivity.this,
                                response.body().getPurchases()));
                    } else {
                        PaymentReportActivity.this.reportFragment.setEmptyViewVisibility(View.VISIBLE);
                        Toast.makeText(PaymentReportActivity.this,
                                R.string.error_internal_server,
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentReport> call, Throwable t) {
                // A network failure hides loading, clears the results and shows a generic error.
                PaymentReportActivity.this.showLoading(false);
                // Unlike a failed response, this path swaps in an adapter with a null list instead
                // of changing the empty view's visibility.
                PaymentReportActivity.this.reportFragment.setAdapter(new PaymentElementAdapter(PaymentReportActivity.this, null));
                Toast.makeText(PaymentReportActivity.this, R.string.error_internal_server, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getFrameId() {
        return R.id.frameReport;
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_activity;
    }


    @Override
    public int getProgressId() {
        return R.id.connectionProgress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout llSearch = findViewById(R.id.llsearch);
        llSearch.setVisibility(View.GONE);
        ImageView fakeShadow = findViewById(R.id.fake_shadow);
        fakeShadow.setVisibility(View.GONE);
        // Defaults to 0 when no NODE_ID has been stored, and that value is sent as-is.
        nodeId = preferences.getLong("NODE_ID", 0L);
        // The report is fetched once per creation; onResume only updates the title.
        loadPaymentReport();
    }

    @Override
    public BalanceFragment.OnElementClickListener getElementClickListener() {
        return elementClickListener;
    }


    @Override
    public int getReportLayoutId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume so the shared toolbar shows the payments title.
        setToolbarTitle(getString(R.string.menu_title_payments_report));
    }
}
