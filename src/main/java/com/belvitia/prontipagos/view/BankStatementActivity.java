/*
 * Lets the user pick a month or, for the current month, a day range, and then fetches an account
 * statement. The statement comes back either as HTML shown in an embedded web view, or as a PDF
 * saved to the cache and opened in a viewer app. onCreate builds the period list, seeds startDate
 * and endDate, and starts an account request whose callback receives this activity. downloadReport
 * then reads nodeTO, the selected period and the date fields to build the request. A missing
 * storage permission for PDF is requested under code 300, and a grant retries the PDF download.
 */
package com.belvitia.prontipagos.view;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.myAccount.domain.AccountTO;
import com.belvitia.prontipagos.model.ws.NodeTO;
import com.belvitia.prontipagos.model.ws.PeriodTO;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;
import utils.DateRangeValidator;

import ui.AccountsCallback;
import ui.BaseActivity;
import ui.DateRangeListener;
import ui.DateUtils;

import adapters.PeriodAdapter;

import okhttp3.ResponseBody;

import api.ApiClient;

/**
 * Activity to show and download the account statement report.
 */
public class BankStatementActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "BankStatementActivity";
    /**
     * Spinner position of the current month, which the period list always places first.
     */
    public static final int DEFAULT_VALUE = 0;

    public ProgressBar progressBar;
    public Spinner monthSpinner;
    /**
     * TextInputLayout to show/hide
     */
    public TextInputLayout periodLayout;
    public TextInputEditText periodEditText;
    public Button searchButton;
    public Button downloadButton;
    public LinearLayout reportDetail;
    public WebView reportWebView;
    /**
     * downloadReport dereferences this for its first account and its invoice type, so it must be
     * set before either button triggers a request.
     */
    public NodeTO nodeTO;
    /**
     * Start Date to select.
     */
    public Date startDate;
    /**
     * End Date to select.
     */
    public Date endDate;
    /**
     * ApiClient reference
     */
    public ApiClient reportService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_statement);

        // An empty VM policy allows file:// URIs to be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        progressBar = this.findViewById(R.id.connectionProgress);
        monthSpinner = this.findViewById(R.id.spMonths);
        periodLayout = this.findViewById(R.id.txtInputTextLyPeriod);
        periodEditText = this.findViewById(R.id.txtInputEditTextPeriod);
        searchButton = this.findViewById(R.id.btnSearch);
        downloadButton = this.findViewById(R.id.btnDownload);
        reportDetail = findViewById(R.id.lnReportDetail);
        reportWebView = findViewById(R.id.webViewReport);
        // Initial scale 1, combined with overview mode and a wide viewport, opens the report
        // zoomed out to its full width. Pinch zoom stays available while the on-screen zoom
        // buttons are hidden.
        reportWebView.setInitialScale(1);
        reportWebView.getSettings().setJavaScriptEnabled(true);
        reportWebView.getSettings().setLoadWithOverviewMode(true);
        reportWebView.getSettings().setUseWideViewPort(true);
        reportWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        reportWebView.setScrollbarFadingEnabled(false);
        reportWebView.getSettings().setSupportZoom(true);
        reportWebView.getSettings().setBuiltInZoomControls(true);
        reportWebView.getSettings().setDisplayZoomControls(false);

        searchButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                /* When current month was chosen, show the TextInputLayout that allows to choose
                 * the period, in other case just hide.*/
                if(position == DEFAULT_VALUE)
                    periodLayout.setVisibility(View.VISIBLE);
                else
                    periodLayout.setVisibility(View.GONE);

                // Any change of period hides the previously shown report, so it never sits beside
                // a different selection.
                reportDetail.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        periodEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                MaterialDatePicker.Builder<Pair<Long, Long>> materialDatePicker = MaterialDatePicker.Builder.dateRangePicker();
                // The picker opens on the range held in startDate and endDate, which onCreate sets
                // before this listener can fire.
                Pair<Long, Long> selection = new Pair<>(startDate.getTime(), endDate.getTime());

                Log.i(TAG, AppUtils.offsetDate(day * -1).toString());
                CalendarConstraints.Builder constraintsBuilderRange = new CalendarConstraints.Builder();
                // The bounds are day offsets of minus the day of month and minus one, for example
                // -10 and -1 on the 10th. Unlike onCreate, the day is not reduced by one here.
                long minDate = DateUtils.dayOffsetMillis(day * -1);
                long maxDate = DateUtils.dayOffsetMillis(-1);
                DateRangeValidator validator = new DateRangeValidator(minDate, maxDate);
                constraintsBuilderRange.setValidator(validator);

                materialDatePicker.setSelection(selection);
                materialDatePicker.setTitleText(getString(R.string.date_range_report));
                materialDatePicker.setCalendarConstraints(constraintsBuilderRange.build());
                materialDatePicker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);

                final MaterialDatePicker<Pair<Long, Long>> picker = materialDatePicker.build();

                picker.show(getSupportFragmentManager(), picker.toString());

                // The listener gets this activity and the same day value; applying the chosen
                // range is left to it.
                DateRangeListener listener = new DateRangeListener(
                        BankStatementActivity.this,
                        day
                );
                picker.addOnPositiveButtonClickListener(listener);

            }
        });

        reportService = ApiClient.getInstance();

        int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // For example, on the 10th date becomes 9, so startDate gets offset -9 and endDate gets
        // offset -1. On the 1st, date stays 1 and both offsets are -1.
        if(date > 1) { date -= 1; } // Always report up to the previous day

        startDate = AppUtils.daysAgo((date) * -1);
        endDate = AppUtils.daysAgo(-1);

        updateDateRangeText();

        ArrayList<PeriodTO> periodList = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        // Months are 0-based Calendar values, listed newest first. For March (2), firstMonth is -4
        // and is clamped to 0, so the first loop adds 2, 1 and 0. The size of 3 is below 6, so
        // firsti = 11 - 3 = 8, and the second loop adds 11, 10 and 9 of the previous year, for six
        // entries. From July onward the first loop alone yields seven.
        int firstMonth = month.get(Calendar.MONTH) - 6;
        if(firstMonth < 0) { firstMonth = 0; }

        int year =  month.get(Calendar.YEAR);
        int currentMonth = month.get(Calendar.MONTH);
        for(int i = currentMonth; i >= firstMonth ; i--) {
            Log.i(TAG, "first: " + i);
            PeriodTO p = new PeriodTO(year, i);
            periodList.add(p);
        }
        if(periodList.size() < 6) {
            int previousYear = year - 1;
            int firsti = 11 - (6 - periodList.size());
            for(int i = 11; i > firsti; i--) {
                PeriodTO p = new PeriodTO(previousYear, i);
                periodList.add(p);
            }
        }
        PeriodAdapter periodAdapter = new PeriodAdapter(getApplicationContext(), periodList);
        monthSpinner.setAdapter(periodAdapter);

        if(getApplicationContext() != null) {
            // Both buttons stay disabled until setLoading(false). This class calls that only in
            // the download callbacks.
            setLoading(true);
            reportService.service.getAccounts(reportService.getToken(getApplicationContext()))
                    .enqueue(new AccountsCallback(this));
        }

    }

    /**
     * Sets the text on the date range picker, formatting dates properly.
     */
    public final void updateDateRangeText() {
        String sStart = AppUtils.formatDate(startDate, null);
        String sEnd = AppUtils.formatDate(endDate, null);
        String text = sStart + " al " + sEnd;
        periodEditText.setText(text);
    }

    /**
     * Handles views state depending if the app is loading data or not,
     * so, when app is loading data, make the buttons un-clickeable
     * and make evident the app data is loading.
     *
     * @param isLoading - boolean when is true, set loading, else any loading process.
     */
    public final void setLoading(boolean isLoading) {
        // Disabling both buttons keeps the user from starting a second request while one is
        // pending.
        if(isLoading) {
            searchButton.setEnabled(false);
            downloadButton.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            searchButton.setEnabled(true);
            downloadButton.setEnabled(true);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the report from the API service, asking for the storage
     * permission first when it is missing.
     *
     * @param page report format, "pdf" or "html".
     */
    public final void downloadReport(final String page) {
        Log.d(TAG, "downloadReport");

        // HTML is never written to storage, so it skips the check. For "pdf", the download
        // proceeds only when WRITE_EXTERNAL_STORAGE is granted.
        boolean permissionGranted = "html".equals(page) || ContextCompat.checkSelfPermission(
                getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;



        if(permissionGranted) {

            HashMap<String, String> params = new HashMap<>();
            PeriodTO selected = (PeriodTO) monthSpinner.getSelectedItem();
            String path;

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String sStartDate;
            String sEndDate;
            Calendar actual = Calendar.getInstance();
            int actualMonth = actual.get(Calendar.MONTH);
            // Only the month number is compared, not the year. A match uses the picker range; any
            // other period uses its whole calendar month. For example, February 2024 gives
            // 01-02-2024 to 29-02-2024.
            if(actualMonth == selected.getMonth()) {
                sStartDate = sdf.format(startDate);
                sEndDate = sdf.format(endDate);
            } else {
                // Year and month are set before getActualMaximum, so the last day is computed for
                // the selected month.
                actual.set(Calendar.YEAR, selected.getYear());
                actual.set(Calendar.MONTH, selected.getMonth());
                actual.set(Calendar.DAY_OF_MONTH, actual.getActualMaximum(Calendar.DAY_OF_MONTH));
                sEndDate = sdf.format(actual.getTime());
                actual.set(Calendar.DAY_OF_MONTH, 1);
                sStartDate = sdf.format(actual.getTime());
            }
            // Only the first account in the node's list is sent.
            params.put("ACCOUNT", String.valueOf(((AccountTO) nodeTO.getAccountList().get(0)).getId()));
            params.put("START_DATE", sStartDate);
            params.put("END_DATE", sEndDate);
            // Invoice type id 1 selects the consumption template and any other id selects the
            // advance template. The page value becomes the extension, as in
            // Estado_de_cuenta_pymes_consumo.pdf.
            if(nodeTO.getInvoiceTypeTO().getId() == 1L) {
                path = "reports/REPORT_PRONTIPAGOS/ESTADOS_DE_CUENTA/"+
                        "Estado_de_cuenta_pymes_consumo."+ page;
            } else {
                path = "reports/REPORT_PRONTIPAGOS/ESTADOS_DE_CUENTA/" +
                        "estado_de_cuenta_pymes_por_adelantando." + page;
            }

            params.put("url_path", path);
            params.put("type", page);

            if(getApplicationContext() != null) {
                setLoading(true);
                reportService.service.downloadReport(reportService.getToken(getApplicationContext()), params)
                        .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e(TAG, String.valueOf(t.getMessage()));
                        t.printStackTrace();
                        if(getApplicationContext() != null) {
                            Toast.makeText(
                                    getApplicationContext(),
                                    getText(R.string.error_common),
                                    Toast.LENGTH_LONG
                            ).show();
                        }

                        setLoading(false);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Loading is cleared before the body is handled. A non-successful HTTP
                        // status shows the generic error instead.
                        setLoading(false);
                        if(response.isSuccessful()) {
                            // Any page value other than "pdf" is sent to the web view.
                            if(page.equals("pdf"))
                                handleDownload(response.body());
                            else
                                handleShow(response.body());
                        } else {
                            Toast.makeText(
                                    getApplicationContext(),
                                    getText(R.string.error_common),
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                    }
                });
            }


        } else {
            ArrayList<String> permissions = new ArrayList<>();

            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Code 300 is matched in onRequestPermissionsResult, which calls downloadReport("pdf")
            // again on a grant, so the download resumes without a second tap.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 300);
        }
    }

    /**
     * Shows the HTML report in the web view.
     *
     * @param body response body holding the HTML report.
     */
    private void handleShow(ResponseBody body) {
        Log.i(TAG, "handleShow");
        String base = AppUtils.bodyToString(body);
        Log.i(TAG, base);
        String cloud = "https://payments.example/static/imgs/logo.png";
        // Only the first <head> gets a viewport tag allowing zoom up to 2x. Only the first <img>
        // tag is replaced by a fixed logo 40px high. Markup lacking either tag is left unchanged
        // by that call.
        base = base.replaceFirst(
                "<head>",
                "<head><meta name=\"viewport\" content=\"width=device-width, " +
                        "initial-scale=1, " +
                        "maximum-scale=2, " +
                        "user-scalable=yes\">"
        ).replaceFirst("<img[^>]*>", "<img src=\""+cloud+"\" style=\"height: 40px\" alt=\"\">");
        // Passing the markup Base64-encoded with the "base64" encoding keeps characters such as
        // '#' or '%' from being read as URL syntax. getBytes uses the platform default charset.
        reportWebView.loadData(Base64.encodeToString(base.getBytes(), Base64.NO_PADDING), "text/html", "base64");
        reportDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Download method, that processes the file from the response body,
     * it writes the file in the app's own cache,
     * then calls an activity to show it.
     *
     * @param body ResponseBody
     */
    private void handleDownload(ResponseBody body) {
        Log.d(TAG, "handleDownload");
        // The millisecond timestamp gives each download a new name, so earlier reports in the
        // folder are not overwritten.
        String fileName = "reporte_" +
                String.valueOf(System.currentTimeMillis()) +
                ".pdf";

        File path = new File(getCacheDir(), "reports");
        // The result of mkdirs is not checked; an existing folder is left as is.
        path.mkdirs();
        File file = new File(path, fileName);

        boolean documentDownloaded = AppUtils.saveToFile(file, body);
        Log.d(TAG, "documentDownload: " +documentDownloaded);
        if(documentDownloaded) {
            // The authority must match a FileProvider declared with the package name plus
            // ".provider". The read grant lets the viewer app open a file kept in this app's
            // private cache.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } else {
            Toast.makeText(
                    this.getApplicationContext(),
                    this.getText(R.string.error_common),
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent responseData) {
        super.onActivityResult(requestCode, resultCode, responseData);
        Log.d(
                TAG,
                "" +
                "\nActivityResult: \n" +
                        "\tRequestCode: " + requestCode + ", \n" +
                        "\tResultCode: " + resultCode +
                        "\n"
        );
        // Only request code 300 has handling; other codes are just logged.
        switch (requestCode) {
            case 300:
                if(RESULT_OK != resultCode) {
                    try {
                        if(getApplicationContext() != null) {
                            Toast.makeText(
                                    getApplicationContext(),
                                    "No se otorgarón los permisos.",
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error caused by " + e.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 300) {
            // An empty grantResults array, as from a cancelled request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadReport("pdf");
            } else {
                Toast.makeText(
                        getApplicationContext(),
                        "No se otorgarón los permisos.",
                        Toast.LENGTH_LONG
                ).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each button maps to one report format; the HTML path never needs the storage permission.
        switch (v.getId()) {
            case R.id.btnSearch:
                downloadReport("html");
                break;
            case R.id.btnDownload:
                downloadReport("pdf");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home ) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupActionBar();
        setScreenTitle(this.getString(R.string.title_activity_bank_statement));
        refreshScreen();

    }
}
