/*
 * Lists QR payment transactions for a date range on top of BaseReportActivity. The getters hand
 * that base class its layout, frame, search button, progress view and row listener. onCreate sets
 * both dates to the current time, shows them and loads at once. Tapping the date field opens a
 * range picker limited to the last 366 days up to today, and DateRangeListener handles its confirm
 * button. loadReport sends the dates, formatted for the service or empty when null, and puts a new
 * adapter on the results view. Tapping a row opens ReportDetailDialog with that transaction.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.ElektraTransactionTO;
import com.belvitia.prontipagos.shared.network.response.ResponseItem;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import adapter.ElektraTransactionAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.core.util.Pair;

import dialogs.ReportDetailDialog;

import api.ApiClient;

import ui.DateRangeListener;
import ui.DateUtils;

import utils.AppUtils;
import utils.DateRangeValidator;

public class QrElektraPaymentReportActivity extends BaseReportActivity {

    public static final int DEFAULT_ID = 0;
    public TextInputEditText dateInput;
    public Date fromDate;
    public Date toDate;

    /**
     * The cast relies on the results view holding only ElektraTransactionTO rows, which is the
     * only adapter type loadReport installs.
     */
    public BaseReportAdapter.Listener itemClickListener = new BaseReportAdapter.Listener() {
        @Override
        public void onItemClick(int position, Object item) {
            ElektraTransactionTO transaction = (ElektraTransactionTO)item;
            ReportDetailDialog dialog = new ReportDetailDialog();
            Bundle arguments = new Bundle();
            arguments.putSerializable("ELEKTRA_TRANSACTION",transaction);
            dialog.setArguments(arguments);
            dialog.show(QrElektraPaymentReportActivity.this.getSupportFragmentManager(), "dialog");
        }
    };

    @Override
    public int getFrameId() {
        return R.id.frameReport;
    }

    @Override
    public int getSearchButtonId() {
        return R.id.btnSearch;
    }

    @Override
    public int getProgressId() {
        return R.id.connectionProgress;
    }

    @Override
    public BaseReportAdapter.Listener getListener() {
        return this.itemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_elektra_payment_report;
    }

    /**
     * Each call replaces the adapter instead of adding to it, so the list always shows only the
     * latest request.
     */
    @Override
    public void loadReport() {
        AppUtils.hideKeyboard(this);
        showLoading(true);
        String from = fromDate == null ? "" : AppUtils.formatServiceDate(fromDate, "");
        String to = toDate == null ? "" : AppUtils.formatServiceDate(toDate, "");

        ApiClient apiService = ApiClient.getInstance();
        apiService.service.getElektraTransactions(apiService.getAuthHeader(getApplicationContext()), from, to).enqueue(new Callback<ResponseItem<List<ElektraTransactionTO>>>() {
            @Override
            public void onFailure(Call<ResponseItem<List<ElektraTransactionTO>>> call, Throwable t) {
                // A failure hides the progress, clears the previous results and shows an error.
                showLoading(false);
                resultsView.setAdapter(new ElektraTransactionAdapter(QrElektraPaymentReportActivity.this, new ArrayList<ElektraTransactionTO>()));
                resultsView.setMessageVisibility(View.VISIBLE);
                AppUtils.showServiceError(QrElektraPaymentReportActivity.this, 1004);
            }

            @Override
            public void onResponse(Call<ResponseItem<List<ElektraTransactionTO>>> call, Response<ResponseItem<List<ElektraTransactionTO>>> response) {
                showLoading(false);
                if (response != null && response.isSuccessful()) {
                    // A successful call with no payload keeps the empty-state message and shows an
                    // internal-server toast; the previous adapter stays in place.
                    if (response.body() != null && response.body().getPayload() != null) {
                        resultsView.setMessageVisibility(View.GONE);
                        Log.d("TAG", "response.body().getPayload(): " + response.body().getPayload().size());
                        ElektraTransactionAdapter transactionAdapter = new ElektraTransactionAdapter(QrElektraPaymentReportActivity.this, response.body().getPayload());
                        resultsView.setAdapter(transactionAdapter);
                    } else {
                        resultsView.setMessageVisibility(View.VISIBLE);
                        Toast.makeText(QrElektraPaymentReportActivity.this, R.string.error_internal_server, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    resultsView.setMessageVisibility(View.VISIBLE);
                    AppUtils.showServiceError(QrElektraPaymentReportActivity.this, 1004);
                }
            }
        });
    }

    /**
     * Builds the field text as "<from> al <to>" from the display format of each date, with null
     * passed as the fallback.
     */
    public final void updateDateText() {
        String fromText = AppUtils.formatDisplayDate(fromDate, null);
        String toText = AppUtils.formatDisplayDate(toDate, null);
        this.dateInput.setText(fromText + " al " + toText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateInput = findViewById(R.id.txtInputEditTextDate);
        // Both ends start at the current time, so the first load asks for a range that begins and
        // ends on the current date.
        fromDate = new Date();
        toDate = new Date();
        dateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MaterialDatePicker.Builder<Pair<Long, Long>> materialDatePicker = MaterialDatePicker.Builder.dateRangePicker();
                Pair<Long, Long> selectedRange = new Pair<>(fromDate.getTime(),toDate.getTime());
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                // Only days from 366 days ago up to today can be picked, which keeps the report
                // within about a year.
                DateRangeValidator dateValidator = new DateRangeValidator(DateUtils.daysFromToday(-366),DateUtils.daysFromToday(0));
                constraintsBuilder.setValidator(dateValidator);
                materialDatePicker.setSelection(selectedRange);
                materialDatePicker.setTitleText(getString(R.string.date_range_report));
                materialDatePicker.setCalendarConstraints(constraintsBuilder.build());
                materialDatePicker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
                MaterialDatePicker<Pair<Long, Long>> picker = materialDatePicker.build();
                picker.show(QrElektraPaymentReportActivity.this.getSupportFragmentManager(), picker.toString());

                // A new DateRangeListener is attached each time the picker opens; it handles the
                // confirm button for that picker only.
                DateRangeListener l_dateRangeListener = new DateRangeListener(QrElektraPaymentReportActivity.this);
                picker.addOnPositiveButtonClickListener(l_dateRangeListener);
            }
        }
        );

        updateDateText();
        loadReport();
    }

    @Override
    public void onResume() {
        super.onResume();
        title = getString(R.string.menu_title_qr_payment);
    }
}
