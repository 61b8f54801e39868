/*
 * Lets the user pick a month of the current year and fetch that month's account statement. The
 * statement is either shown as HTML in a WebView or saved as a PDF and opened in another app.
 * onCreate fills the month spinner and requests the user's node through MonthsCallback, with the
 * buttons disabled while loading. Each button calls downloadReport, which builds the date range
 * and report path from the selected month and the node field, then posts the request; its callback
 * hands the body to handleHtml or handleDownload. A PDF first needs the storage permission,
 * requested under code 300.
 */
package com.belvitia.prontipagos.view;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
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
import com.belvitia.prontipagos.model.ws.NodeTO;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;
import utils.ErrorLogger;

import ui.BaseActivity;
import ui.MonthsCallback;

import adapters.MonthAdapter;

import api.ApiClient;

import okhttp3.ResponseBody;

public class FinancialReportActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "FinancialReportActivity";
    public static final int DEFAULT_CODE = 0;
    public ApiClient reportService;
    public ProgressBar progressBar;
    public Button searchButton;
    public Button downloadButton;
    /**
     * Holds the HTML report; hidden whenever another month is picked and shown again by
     * handleHtml.
     */
    public LinearLayout reportDetail;
    public Spinner monthSpinner;
    public WebView reportView;
    /**
     * downloadReport reads its id, node type and invoice type without a null check, so it must be
     * set before either button is used; nothing in this class assigns it.
     */
    public NodeTO node;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_report);
        // An empty builder installs a VM policy with no detections enabled, replacing any VM
        // policy set earlier in the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        progressBar = findViewById(R.id.connectionProgress);
        monthSpinner = findViewById(R.id.spMonths);
        searchButton = findViewById(R.id.btnSearch);
        downloadButton = findViewById(R.id.btnDownload);
        reportDetail = findViewById(R.id.lnReportDetail);
        reportView = findViewById(R.id.webViewReport);
        // Scale 1 with overview mode and a wide viewport makes a wide report start zoomed out to
        // the screen width; pinch zoom stays on while the zoom buttons are hidden.
        reportView.setInitialScale(1);
        reportView.getSettings().setJavaScriptEnabled(true);
        reportView.getSettings().setLoadWithOverviewMode(true);
        reportView.getSettings().setUseWideViewPort(true);
        reportView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        reportView.setScrollbarFadingEnabled(false);
        reportView.getSettings().setSupportZoom(true);
        reportView.getSettings().setBuiltInZoomControls(true);
        reportView.getSettings().setDisplayZoomControls(false);
        searchButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Hides the report of the previously selected month so it never appears under a
                // different month.
                reportDetail.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        reportService = ApiClient.getInstance();
        // Calendar.MONTH is zero-based, so in April (3) the list 0,1,2,3 is reversed to 3,2,1,0
        // and the current month comes first and is selected by default. Only months of the current
        // year are offered.
        int currentMonth = Calendar.getInstance()
                .get(Calendar.MONTH);
        ArrayList<Integer> months = new ArrayList<>();
        for (int i = 0; i <= currentMonth; i++) {
            months.add(i);
        }
        Collections.reverse(months);
        MonthAdapter monthAdapter = new MonthAdapter(getApplicationContext(), months);
        monthSpinner.setAdapter(monthAdapter);
        if (getApplicationContext() != null) {
            // Both buttons stay disabled until setLoading(false) runs, so no report can be
            // requested while the node request is pending.
            setLoading(true);
            reportService.service.getNode(reportService.getToken(getApplicationContext())).enqueue(new MonthsCallback(FinancialReportActivity.this));
        }
    }

    /**
     * Disabling both buttons during a request keeps one press from starting a second; the progress
     * bar follows the same flag.
     */
    public final void setLoading(boolean flag) {
        int visibility;
        if (flag) {
            searchButton.setEnabled(false);
            downloadButton.setEnabled(false);
            visibility = View.VISIBLE;
        } else {
            searchButton.setEnabled(true);
            downloadButton.setEnabled(true);
            visibility = View.GONE;
        }
        progressBar.setVisibility(visibility);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnDownload) {
            downloadReport("pdf");
        } else if (id == R.id.btnSearch) {
            downloadReport("html");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        showBackButton();
        setToolbarTitle(getString(R.string.title_activity_financial_report));
        checkSession();
    }

    public final void downloadReport(String type) {
        Log.d(TAG, "downloadReport");
        // A result of 0 (PERMISSION_GRANTED) sets the flag to 1. Any other result leads to a
        // permission request instead of a PDF report.
        int nPermissionCheck = "html".equals(type) ? 1 : ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? 1 : 0;

        if (nPermissionCheck != 0) {
            int start_month;
            int start_year;
            int start_day;
            HashMap<String, String> requestBody = new HashMap<>();
            int nMonth = (Integer) monthSpinner.getSelectedItem();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yy");
            Calendar now = Calendar.getInstance();
            String start_date;
            String end_date;
            // Only the end date depends on whether the chosen month is the current one; the start
            // date is always the 1st of that month.
            boolean nIsActual = now.get(Calendar.MONTH) == nMonth;

            if (nIsActual == true) {
                start_month = now.get(Calendar.MONTH);
                start_year = now.get(Calendar.YEAR);
                // For the current month the range ends the day before today, clamped to at least
                // 1: on the 15th the end day is 14, and on the 1st it stays 1.
                start_day = Math.max(now.get(Calendar.DAY_OF_MONTH) - 1, 1);
            } else {
                start_month = nMonth;
                // Go to the first day first so that a shorter month does not roll over
                now.set(Calendar.DAY_OF_MONTH, 1);
                now.set(Calendar.MONTH, start_month);
                start_year = now.get(Calendar.YEAR);
                // A past month ends on its last day in the current year, so month 1 gives day 28,
                // or 29 in a leap year.
                start_day = now.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            now.set(start_year,start_month,start_day);
            end_date =  format.format(now.getTime());
            // The same Calendar is reused for the start: day 1 of the chosen month, in the year
            // the end date used.
            start_month = nMonth;
            start_year = now.get(Calendar.YEAR);
            start_day = 1;
            now.set(start_year,start_month,start_day);
            // Both dates use "dd-MM-yy", where MM is one-based, so the 1st of Calendar month 1
            // formats as "01-02-" followed by the two-digit year.
            start_date = format.format(now.getTime());

            requestBody.put("NODE_ID", String.valueOf(node.getId()));
            requestBody.put("START_DATE", start_date);
            requestBody.put("END_DATE", end_date);

            // The path is the fixed folder, then "sub_" when the node type id is 2, then a
            // statement name chosen by invoice type, then the requested extension. A type-2 node
            // with invoice type 3 asking for a PDF ends in "sub_account_statement_by_deposit.pdf";
            // another node type with invoice type 1 asking for HTML ends in
            // "account_statement.html".
            StringBuilder reportURL = new StringBuilder();
            reportURL.append("reports/REPORT_PRONTIPAGOS/REPORTES_FINANCIEROS/");
            if (node.getNodeTypeTO().getId() == 2L) {
                    reportURL.append("sub_");
            }
            reportURL.append(node.getInvoiceTypeTO().getId() == 1L ? "account_statement" : "account_statement_by_deposit")
                    .append(".").append(type);
            requestBody.put("url_path", reportURL.toString());
            requestBody.put("type",type);

            if (getApplicationContext() != null) {
                    setLoading(true);
                    reportService.service.getReport(reportService.getToken(getApplicationContext()), requestBody).enqueue(
                            new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> apiCall, Response<ResponseBody> apiResponse) {
                                    // The buttons are re-enabled before the body is handled, on
                                    // success and on error alike.
                                    setLoading(false);

                                    // The body is handled only when isSuccessful() is true. Otherwise the
                                    // common error is shown.
                                    if (apiResponse.isSuccessful()) {
                                        if (type.equals("pdf")) {
                                            handleDownload(apiResponse.body());
                                        }else{
                                            handleHtml(apiResponse.body());
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> apiCall, Throwable th) {
                                    th.printStackTrace();
                                    if (getApplicationContext() != null) {
                                        Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_LONG).show();
                                    }
                                    // Failure also re-enables the buttons so the user can try
                                    // again.
                                    setLoading(false);
                                }
                            }
                    );
                }
        } else {
            // A later grant does not fetch the report by itself; the user has to press the button
            // again.
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 300);
        }
    }

    private void handleDownload(ResponseBody reportBody) {
        Log.d(TAG, "handleDownload");

        // The current time in milliseconds gives each PDF its own name inside the cache's
        // "reports" folder, and mkdirs creates that folder on first use.
        File createFile = new File(new File(getCacheDir(), "reports"), "reporte_" + String.valueOf(System.currentTimeMillis()) + ".pdf");
        createFile.getParentFile().mkdirs();
        boolean nDocumentDownload = AppUtils.writeResponseBodyToDisk(createFile, reportBody);
        Log.d(TAG, "documentDownload: " + nDocumentDownload);

        if (nDocumentDownload) {
            // The authority is the package name plus ".provider" and must match a provider
            // declared for the app; the read grant lets the viewing app open the content URI.
            Uri nUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", createFile);
            startActivity(new Intent(Intent.ACTION_VIEW,nUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }else{
            Toast.makeText(getApplicationContext(), getText(R.string.error_common),Toast.LENGTH_LONG).show();
        }
    }

    private void handleHtml(ResponseBody reportBody) {
        // Both are single replacements, and a missing "<head>" leaves the page without the
        // viewport tag. "<img[^>]*>" replaces only the first img tag, up to its own closing '>'.
        String report = AppUtils.bodyToString(reportBody)
                .replaceFirst("<head>", "<head><meta name=\"viewport\" content=\"width=device-width, " +
                        "initial-scale=1, maximum-scale=2, user-scalable=yes\">")
                .replaceFirst("<img[^>]*>", "<img src=\"https://paysite.example/static/imgs/paysite.png\" style=\"height: 40px\" alt=\"\">");
        byte[] data = report.getBytes();
        // loadData gets the page as Base64 with the "base64" encoding, so characters such as '#'
        // or '%' in the HTML are not read as URL syntax.
        reportView.loadData(Base64.encodeToString(data, Base64.NO_PADDING), "text/html", "base64");
        reportDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "\nActivityResult: \n\tRequestCode: " + requestCode + ", \n\tResultCode: " + resultCode + "\n");
        // Any result other than RESULT_OK for request 300 gets the toast.
        if (requestCode == 300 && RESULT_OK != resultCode) {
            try {
            if (getApplicationContext() != null) {
                    Toast.makeText(getApplicationContext(), "No se otorgarón los permisos.", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("Error caused by "), FinancialReportActivity.TAG);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as when the request is cancelled, counts as a denial; a grant does
        // nothing further here.
        if (requestCode == 300 && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(getApplicationContext(), "No se otorgarón los permisos.", Toast.LENGTH_LONG).show();
        }
    }
}
