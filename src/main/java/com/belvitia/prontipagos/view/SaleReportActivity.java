/*
 * Shows a list of sales fetched from the server, filtered by a typed reference and, for some
 * report types, by a date range. onCreate reads the report type from the intent extras and asks
 * ReportPolicy whether that type uses dates. If it does, the range starts as today and the date
 * field opens a range picker; if not, both dates stay null. In either case the first search runs
 * at once. startDate and endDate are shared by the picker, showDateRange and loadData, which sends
 * empty strings when they are null. Tapping a result opens a detail dialog for that sale.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.util.Pair;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.SaleElement;
import com.belvitia.prontipagos.model.ws.SaleReport;
import com.belvitia.prontipagos.model.ws.SaleReportRequest;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import adapters.SaleListAdapter;

import api.ApiClient;

import dialogs.SaleDetailDialog;

import report.ReportPolicy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.DateUtils;
import ui.DateRangeSelectionListener;

import utils.AppUtils;
import utils.DateRangeValidator;

public class SaleReportActivity extends BaseReportActivity {
    public static final int DEFAULT_VALUE = 0;

    public TextInputEditText dateField;
    public TextInputLayout referenceLayout;

    /**
     * Holds 1 or 2, as chosen in onCreate; ReportPolicy maps it to a date mode.
     */
    public int reportType;
    /**
     * startDate and endDate are non-null only when the report type uses a date range.
     */
    public Date startDate;
    public Date endDate;

    @Override
    public void loadData() {
        AppUtils.hideKeyboard(this);

        referenceLayout.setError(null); // Reset errors.

        String reference = referenceLayout.getEditText().getText().toString();
        // The pattern accepts any run of ASCII letters, digits and hyphens, including an empty
        // one, so a blank reference still searches. For example "AB-12" passes, while "AB 12"
        // fails on the space.
        if (!reference.matches("([a-zA-Z0-9]|[-])*")) {
            // Invalid reference; don't search and focus the field with the error.
            String errorMessage = getString(R.string.error_invalid_reference);
            referenceLayout.setError(errorMessage);
            referenceLayout.requestFocus();
            return;
        }

        SaleReportRequest saleReportRequest = new SaleReportRequest();
        saleReportRequest.setReference(reference);

        // Both callbacks below call setLoading(false), so the loading state ends on success, on an
        // error status and on a network failure.
        setLoading(true);

        ApiClient apiClient = ApiClient.getInstance();

        // Dates are only set when the report uses a date range.
        String fromDate = startDate == null ? "" : AppUtils.formatApiDate(startDate, "");
        String toDate = endDate == null ? "" : AppUtils.formatApiDate(endDate, "");

        Call<SaleReport> requestCall = apiClient.service.getSalesReport(apiClient.getAuthHeader(getApplicationContext()), referenceLayout.getEditText().getText().toString(), fromDate, toDate);
        requestCall.enqueue(new Callback<SaleReport>() {
            @Override
            public void onResponse(Call<SaleReport> call, Response<SaleReport> response) {
                setLoading(false);

                // Results are shown only for a 2xx status that also has a body; a successful
                // response with no body takes the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    resultView.setEmptyViewVisibility(View.GONE);
                    resultView.setAdapter(new SaleListAdapter(SaleReportActivity.this, response.body().getSales()));
                } else {

                    int httpStatus = response.raw().code();
                    // On a 401 this callback leaves the empty view and the message unchanged;
                    // every other error shows the empty view and a generic toast.
                    if (httpStatus != java.net.HttpURLConnection.HTTP_UNAUTHORIZED) {
                        resultView.setEmptyViewVisibility(View.VISIBLE);
                        Toast.makeText(SaleReportActivity.this, R.string.error_internal_server, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleReport> call, Throwable t) {
                // A network failure ends loading, clears the results and shows a generic error.
                setLoading(false);
                resultView.setAdapter(new SaleListAdapter(SaleReportActivity.this, null));
                Toast.makeText(SaleReportActivity.this, R.string.error_internal_server, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Listener for item click event.
    public ReportAdapter.ItemClickListener itemClickListener = new ReportAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position, Object value) {
            // The cast relies on the adapter passing SaleElement values for each row.
            SaleElement sale = (SaleElement) value;
            SaleDetailDialog saleDetail = new SaleDetailDialog();
            // The sale is set on the dialog's field before show, so the dialog has it when it is
            // displayed.
            saleDetail.sale = sale;
            saleDetail.show(getSupportFragmentManager(), "dialog");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout dateLayout = findViewById(R.id.llDateLayout);
        dateField = findViewById(R.id.txtInputEditTextDate);
        referenceLayout = findViewById(R.id.txtInputReference);

        final Bundle bundle = getIntent().getExtras();

        // Missing extras, a missing key or any value other than 2 all leave the type at 1.
        reportType = 1;
        if (bundle != null) {
            int reportKey = bundle.getInt("REPORT_KEY_NAME", 0);
            if (reportKey == 2) {
                reportType = 2;
            }
        }

        if (ReportPolicy.BY_DATE_RANGE == ReportPolicy.getDateMode(reportType)) {
            // The range starts and ends today until the user picks another one.
            startDate = new Date();
            endDate = new Date();

            dateLayout.setVisibility(View.VISIBLE);
            dateField.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SaleReportActivity activity = SaleReportActivity.this;
                            MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
                            // The picker works in epoch milliseconds, so the current range is
                            // converted with getTime to preselect it.
                            Pair<Long, Long> selection = new Pair<>(activity.startDate.getTime(), activity.endDate.getTime());

                            // Only allow dates from the last year up to today.
                            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                            // The validator limits picking to the window from 366 days before
                            // today up to today.
                            constraintsBuilder.setValidator(new DateRangeValidator(DateUtils.daysFromToday(-366), DateUtils.daysFromToday(0)));

                            builder.setSelection(selection);
                            builder.setTitleText(activity.getString(R.string.date_range_report));
                            builder.setCalendarConstraints(constraintsBuilder.build());
                            builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
                            // A new picker and a new listener are built on every tap of the date
                            // field.
                            final MaterialDatePicker<Pair<Long, Long>> dateRangePicker = builder.build();
                            dateRangePicker.show(activity.getSupportFragmentManager(), dateRangePicker.toString());

                            // The listener receives this activity, so it can reach the activity's
                            // dates and methods when the user confirms a range.
                            final DateRangeSelectionListener dateRangeSelectionListener = new DateRangeSelectionListener(activity);
                            dateRangePicker.addOnPositiveButtonClickListener(dateRangeSelectionListener);
                        }
                    }
            );
            // Puts the initial one-day range into the date field before the first search.
            showDateRange();
        } else {
            startDate = null;
            endDate = null;
            dateLayout.setVisibility(View.GONE);
        }

        // Load data.
        loadData();
    }

    @Override
    public int getSearchButtonId() {
        return R.id.btnSearch;
    }

    @Override
    public int getContainerId() {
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
    public ReportAdapter.ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Formats both ends for display and writes them into the date field joined by a fixed
     * separator; it needs non-null dates, so it is only called when a date range is in use.
     */
    public final void showDateRange() {
        final String formattedStartDate = AppUtils.formatDisplayDate(startDate, null);
        final String formattedEndDate = AppUtils.formatDisplayDate(endDate, null);
        dateField.setText(formattedStartDate + " al " + formattedEndDate);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Setup title.
        setToolbarTitle(getString(R.string.menu_title_sales_report));
    }
}
