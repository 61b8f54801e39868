/*
 * Lets the user pick a date range and fetch an account statement for it, either as HTML shown in
 * the WebView or as a PDF saved and handed to a viewer. onCreate sets up the views, defaults the
 * range to seven days back through yesterday, and starts a node fetch whose StatementLoadCallback
 * receives this activity. The search and download buttons both lead to downloadReport, which
 * builds the query from startDate, endDate and node. The response goes to handleShow or
 * handleDownload. setLoading disables both buttons while a request is running.
 */
package com.belvitia.prontipagos.view;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;
import retrofit2.Callback;
import retrofit2.Call;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.NodeTO;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import api.ApiClient;

import retrofit2.Response;

import okhttp3.ResponseBody;

import ui.BaseActivity;
import ui.DateUtils;
import ui.DateRangeListener;
import ui.StatementLoadCallback;

import utils.AppUtils;
import utils.DateRangeValidator;
import utils.ErrorLogger;

public class BankStatementSubActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tag for every Log and ErrorLogger call in this class.
     */
    private static final String TAG = "BSSubActivity";
    public static final int DEFAULT_CODE = 0;

    //component
    public ProgressBar progressBar;
    public TextInputEditText periodInput;
    public Button searchButton, downloadButton;
    public LinearLayout reportDetail;
    public WebView reportWebView;
    /**
     * Read by showPeriod, by the picker as its initial selection and by downloadReport as the
     * report bounds.
     */
    public Date startDate, endDate;

    //request Server
    public ApiClient reportService;
    /**
     * downloadReport dereferences node, its first account and its invoice type, so it must hold a
     * value before either button is pressed.
     */
    public NodeTO node;

    @Override
    public void onResume() {
        super.onResume();
        initToolbar();
        setToolbarTitle(getString(R.string.title_activity_bank_statement));
        
        showBackButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "\nActivityResult: \n\tRequestCode: " + requestCode + ", \n\tResultCode: " + resultCode + "\n");

        //Validación del permiso
        if (requestCode == 300 && RESULT_OK != resultCode) {
            try {
                if (getApplicationContext() != null) {
                    Toast.makeText(this.getApplicationContext(), "No se otorgarón los permisos.", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("Error caused by "), TAG);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the permission dialog was interrupted, so it is treated like
        // a denial. Only index 0 is checked because a single permission is requested under code
        // 300.
        if (requestCode == 300 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this.getApplicationContext(), "No se otorgarón los permisos.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_statement_sub);

        //Default VM policy so file:// URIs can be opened
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        //Controles Visuales
        progressBar = findViewById(R.id.connectionProgress);
        TextInputLayout periodLayout = findViewById(R.id.txtInputTextLyPeriod);
        periodInput = findViewById(R.id.txtInputEditTextPeriod);
        searchButton = findViewById(R.id.btnSearch);
        downloadButton = findViewById(R.id.btnDownload);
        reportDetail = findViewById(R.id.lnReportDetail);
        //Report Detail
        reportWebView = findViewById(R.id.webViewReport);
        // Initial scale 1 together with overview mode and a wide viewport makes the page fit the
        // screen width. Zoom stays available by pinch, with the on-screen controls hidden.
        reportWebView.setInitialScale(1);
        reportWebView.getSettings().setJavaScriptEnabled(true);
        reportWebView.getSettings().setLoadWithOverviewMode(true);
        reportWebView.getSettings().setUseWideViewPort(true);
        reportWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        reportWebView.setScrollbarFadingEnabled(false);
        reportWebView.getSettings().setSupportZoom(true);
        reportWebView.getSettings().setBuiltInZoomControls(true);
        reportWebView.getSettings().setDisplayZoomControls(false);

        //Set call to action
        searchButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        periodInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new range invalidates the report on screen, so it is hidden before the picker
                // opens.
                reportDetail.setVisibility(View.GONE);
                MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
                MaterialDatePicker<Pair<Long, Long>> materialDatePicker;
                CalendarConstraints.Builder constraintsBuilder;
                // The picker works in epoch milliseconds, so the current range is converted with
                // getTime to preselect it.
                Pair<Long, Long> dates =
                        new Pair<>(startDate.getTime(), endDate.getTime());
                constraintsBuilder = new CalendarConstraints.Builder();
                // Bounds passed are 365 days back and one day back, which keeps today out of the
                // selectable range.
                constraintsBuilder.setValidator(new DateRangeValidator(DateUtils.daysFromToday(-365), DateUtils.daysFromToday(-1)));
                builder.setSelection(dates);
                builder.setTitleText(getString(R.string.date_range_report));
                builder.setCalendarConstraints(constraintsBuilder.build());
                builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
                materialDatePicker = builder.build();
                materialDatePicker.show(getSupportFragmentManager(), materialDatePicker.toString());
                // The listener is attached after show, which still works because it only fires on
                // a later confirm tap.
                materialDatePicker.addOnPositiveButtonClickListener(new DateRangeListener(BankStatementSubActivity.this));
            }
        });

        //get services
        reportService = ApiClient.getInstance();

        //setDates
        startDate = AppUtils.offsetDate(-7);
        // Together with the -7 start, the default range covers the seven days up to and including
        // yesterday.
        endDate = AppUtils.offsetDate(-1);
        showPeriod();

        //loading nodes
        if (getApplicationContext() != null) {
            // Buttons stay disabled until the node fetch's callback clears the loading state.
            setLoading(true);
            reportService.service.fetchNodes(reportService.authHeader(getApplicationContext())).enqueue(new StatementLoadCallback(this));
        }
    }

    public final void showPeriod() {
        String dateFrom = AppUtils.formatDate(startDate, null);
        String dateTo = AppUtils.formatDate(endDate, null);
        // Produces text of the form "<from> al <to>", with both dates in AppUtils' default format
        // because the pattern argument is null.
        periodInput.setText(dateFrom + " al " + dateTo);
    }

    /**
     * Both buttons are disabled during a request so that a second download cannot start while one
     * is in flight.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            searchButton.setEnabled(false);
            downloadButton.setEnabled(false);
            progressBar.setVisibility(ProgressBar.VISIBLE);
        } else {
            searchButton.setEnabled(true);
            downloadButton.setEnabled(true);
            progressBar.setVisibility(ProgressBar.GONE);
        }
    }

    /**
     * type "pdf" saves the file and opens it; any other type is shown in the WebView. Write
     * permission is required for the PDF. Without it, the permission is requested with code 300,
     * and the report is not retried after a grant.
     */
    public final void downloadReport(String type) {
        Log.d(TAG, "downloadReport");

        // HTML is only displayed and never written to storage, so it skips the permission check.
        // Any other type needs WRITE_EXTERNAL_STORAGE.
        boolean accesWrite = "html".equals(type) || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (accesWrite) {
            HashMap<String, String> reportOptions = new HashMap<>();
            // Produces day-month-year with two-digit day and month and a four-digit year, for
            // example 01-02-2023 for the first of February.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            String dateFrom = format.format(startDate);
            String dateTo = format.format(endDate);

            // get(0) throws on an empty account list, and only the first account is ever reported.
            reportOptions.put("ACCOUNT", String.valueOf(node.getAccountList().get(0).getId()));
            reportOptions.put("START_DATE", dateFrom);
            reportOptions.put("END_DATE", dateTo);
            // Invoice type id 1 selects the first template name and any other id selects the
            // second. The type is appended as the extension, for example ".pdf".
            reportOptions.put("url_path", "reports/REPORT_PRONTIPAGOS/ESTADOS_DE_CUENTA/"
                    + (node.getInvoiceTypeTO().getId() == 1L ? "ESTADO_DE_CUENTA_AL_CONSUMO_SUBS" : "ESTADO_DE_CUENTA_SUBS_ADELANTADO")
                    + "." + type);
            reportOptions.put("type", type);

            //loading report
            if (getApplicationContext() != null) {
                setLoading(true);
                Call<ResponseBody> callReq = reportService.service.downloadReport(reportService.authHeader(getApplicationContext()), reportOptions);
                callReq.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> apiCall, Throwable t) {
                        Log.e(TAG, String.valueOf(t.getMessage()));
                        t.printStackTrace();
                        if (getApplicationContext() != null) {
                            Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_LONG).show();
                        }
                        setLoading(false);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> apiCall, Response<ResponseBody> apiResponse) {
                        // Buttons are re-enabled before the body is handled. An unsuccessful
                        // response shows an error message.
                        setLoading(false);
                        if (apiResponse.isSuccessful()) {
                            // Any type other than "pdf" is rendered as HTML, matching the rule in
                            // downloadReport that only "html" skips the permission check.
                            if (type.equals("pdf"))
                                handleDownload(apiResponse.body());
                            else
                                handleShow(apiResponse.body());
                        } else if (getApplicationContext() != null) {
                            Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        } else {
            //Permiso para guardar el archivo.
            List<String> missPermissions = new ArrayList<>();
            missPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Code 300 is the request code checked in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, missPermissions.toArray(new String[missPermissions.size()]), 300);
        }
    }

    private void handleShow(ResponseBody body) {
        Log.i(TAG, "handleShow");
        // The whole body is read into a String, so very large reports are held in memory at once.
        String rawHtml = AppUtils.bodyToString(body);
        Log.i(TAG, rawHtml);
        // replaceFirst matches only the exact text "<head>". A head tag that carries attributes is
        // left without the viewport meta.
        rawHtml = rawHtml.replaceFirst("<head>", "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=2, user-scalable=yes\">");
        // Only the first img tag of the report is swapped for the fixed logo, and any later images
        // stay as sent.
        rawHtml = rawHtml.replaceFirst("<img[^>]*>", "<img src=\"https://brand.example/static/imgs/logo.png\" style=\"height: 40px\" alt=\"\">");
        // Base64 avoids loadData misreading characters such as '#' or '%' in raw HTML. getBytes
        // uses the platform default charset.
        reportWebView.loadData(Base64.encodeToString(rawHtml.getBytes(), Base64.NO_PADDING), "text/html", "base64");
        reportDetail.setVisibility(View.VISIBLE);
    }

    private void handleDownload(ResponseBody body) {
        Log.d(TAG, "handleDownload");

        // The millisecond timestamp gives each download its own file in the app's own cache (reports/).
        File dest = new File(new File(getCacheDir(), "reports"),
                new StringBuilder("reporte_").append(String.valueOf(System.currentTimeMillis())).append(".pdf").toString());
        // Creates the reports folder on first use. mkdirs returns false when it already exists,
        // which is harmless here.
        dest.getParentFile().mkdirs();
        boolean documentDownload = AppUtils.saveDocument(dest, body);
        Log.d(TAG, "documentDownload: " + documentDownload);
        if (documentDownload) {
            //Mostrar el archivo autoguardado.
            Uri selectedUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", dest);
            // The read grant lets whichever app handles ACTION_VIEW open the content URI.
            startActivity(new Intent(Intent.ACTION_VIEW, selectedUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } else {
            Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSearch:
                // The search button renders the report in place and needs no storage permission.
                downloadReport("html");
                break;
            case R.id.btnDownload:
                downloadReport("pdf");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the activity, and the item is still passed to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
