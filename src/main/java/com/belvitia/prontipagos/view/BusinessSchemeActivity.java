/*
 * Downloads the business-scheme report for the user's node, either rendered in the WebView or
 * saved as a PDF and opened in a viewer. onCreate starts a node fetch whose SchemeLoadCallback
 * receives this activity. The download button calls downloadReport, which remembers the requested
 * type in pendingType and asks for storage permission when a PDF is requested without it. When the
 * permission is granted, onRequestPermissionsResult replays the remembered type. A static helper
 * logs an analytics event and opens the help center.
 */
package com.belvitia.prontipagos.view;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import retrofit2.Callback;
import retrofit2.Call;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.belvitia.prontipagos.R;
import com.belvitia.prontipagos.model.ws.NodeTO;

import java.io.File;
import java.util.HashMap;

import api.ApiClient;

import retrofit2.Response;

import okhttp3.ResponseBody;

import ui.BaseActivity;
import ui.SchemeLoadCallback;
import ui.SchemeWebViewClient;

import utils.AppUtils;
import utils.ErrorLogger;

public class BusinessSchemeActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "BusinessSchemeActivity";
    public static final int DEFAULT_CODE = 0;

    //UI component
    public ProgressBar progressBar;
    public Button downloadButton;
    public WebView reportWebView;
    /**
     * Logs a select_content analytics event through the activity's analytics field, then opens
     * HelpCenterActivity with BACK_OPTION_KEY set to true.
     */
    public static void openHelpCenter(BusinessSchemeActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "HELP_CENTER");
        bundle.putString("location", "HOME");
        activity.analytics.logEvent("select_content", bundle);
        Intent i = new Intent(activity.getApplicationContext(), HelpCenterActivity.class);
        i.putExtra("BACK_OPTION_KEY", true);
        activity.startActivity(i);
    }

    //request Server
    public ApiClient reportService;
    public NodeTO node;
    /**
     * Holds the last type passed to downloadReport so that a grant for request code 100 can repeat
     * that request. It is null until the first call.
     */
    public String pendingType = null;

    @Override
    public void onResume() {
        super.onResume();
        initToolbar();
        setToolbarTitle(getString(R.string.business_scheme));
        showBackButton();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d(TAG, "\nonRequestPermissionsResult: \n\tRequestCode: " + requestCode + ", \n\tpermissions: " + permissions + "\n\tgrantResults: " + grantResults + "\n");

        // Code 100 is the code requestPermissionWriteExternal uses.
        if (requestCode == 100) {

            try {
                String message = "No se otorgarón los permisos de escritura";
                // On a grant, the request is replayed and the method returns before any message is
                // shown. On a denial, the message gains a final period. Null or empty arrays, as
                // after an interrupted dialog, show the message without the period.
                if (permissions != null && grantResults != null && grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        downloadReport(pendingType);
                        return;
                    } else {
                        message += ".";
                    }
                }
                AppUtils.showError(message, this);
            } catch (Exception e) {
                // Any exception from the replay or the error display is only logged here.
                ErrorLogger.log(e, new StringBuilder("Error caused by "), TAG);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_scheme);

        //Default VM policy so file:// URIs can be opened
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        //Controles Visuales
        progressBar = findViewById(R.id.connectionProgress);
        downloadButton = findViewById(R.id.btnDownload);
        //Report Detail
        reportWebView = findViewById(R.id.webViewReport);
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
        downloadButton.setOnClickListener(this);

        //get services
        reportService = ApiClient.getInstance();

        //loading nodes
        if (getApplicationContext() != null) {
            // The download button stays disabled until the node fetch's callback clears the
            // loading state.
            setLoading(true);
            reportService.service.fetchNodes(reportService.authHeader(getApplicationContext())).enqueue(new SchemeLoadCallback(this));
        }
    }

    public final void setLoading(boolean loading) {
        if (loading) {
            downloadButton.setEnabled(false);
            progressBar.setVisibility(ProgressBar.VISIBLE);
        } else {
            downloadButton.setEnabled(true);
            progressBar.setVisibility(ProgressBar.GONE);
        }
    }

    public final void downloadReport(String type) {
        Log.d(TAG, "downloadReport");

        // Recorded before the permission check, so a denied PDF request can still be repeated from
        // the permission result.
        pendingType = type;
        // Only "html" bypasses the check. Every other type, including "pdf", needs
        // WRITE_EXTERNAL_STORAGE.
        boolean accesWrite = "html".equals(type) || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (accesWrite) {
            HashMap<String, String> reportOptions = new HashMap<>();

            // Unlike the statement report, the query is keyed only by node id and carries no date
            // range.
            reportOptions.put("NODE_ID", String.valueOf(node.getId()));
            // Invoice type id 1 selects the first template and any other id the advance variant.
            // The type becomes the extension.
            reportOptions.put("url_path", "reports/REPORT_PRONTIPAGOS/ESQUEMA_COMERCIAL/"
                    + (node.getInvoiceTypeTO().getId() == 1L ? "Esquema_comercial" : "esquema_comercial_por_adelantado")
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
                        setLoading(false);
                        if (apiResponse.isSuccessful()) {
                            if (type.equals("pdf"))
                                handleDownload(apiResponse.body());
                            else
                                handleShow(apiResponse.body());
                        } else {
                            Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        } else {
            //Permiso para guardar el archivo.
            requestPermissionWriteExternal();
        }
    }

    private void handleShow(ResponseBody body) {
        String rawHtml = AppUtils.bodyToString(body);
        // The viewport meta is added only when the exact text "<head>" is present.
        rawHtml = rawHtml.replaceFirst("<head>", "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=2, user-scalable=yes\">");
        // Swaps the report's first img for the logo at 200px wide.
        rawHtml = rawHtml.replaceFirst("<img[^>]*>", "<img src=\"https://brand.example/static/imgs/logo.png\" style=\"width: 200px\" alt=\"\">");
        // Runs after the logo swap, so it matches the next img whose tag contains "height: 620px".
        // If that image were the first img, the previous line would already have replaced it and
        // this one would match nothing.
        rawHtml = rawHtml.replaceFirst("<img[^>]*height: 620px[^>]*>", "<img src=\"https://www.brand-site.example/esquema_comercial/img/comercial_app.jpg\" style=\"height: 620px\" alt=\"\">");
        // Loading is switched on again while the WebView renders the page, and this method itself
        // never switches it off.
        setLoading(true);
        // Base64 keeps characters such as '#' and '%' from being misread by loadData. getBytes
        // uses the platform default charset.
        reportWebView.loadData(Base64.encodeToString(rawHtml.getBytes(), Base64.NO_PADDING), "text/html", "base64");
        reportWebView.setWebViewClient(new SchemeWebViewClient(BusinessSchemeActivity.this));
    }

    private void handleDownload(ResponseBody body) {
        Log.d(TAG, "handleDownload");

        // The millisecond timestamp gives each download its own file under the app cache's reports
        // folder, which mkdirs creates on first use.
        File dest = new File(new File(getCacheDir(), "reports"),
                new StringBuilder("reporte_").append(String.valueOf(System.currentTimeMillis())).append(".pdf").toString());
        dest.getParentFile().mkdirs();
        boolean documentDownload = AppUtils.saveDocument(dest, body);
        Log.d(TAG, "documentDownload: " + documentDownload);
        if (documentDownload) {
            //Mostrar el archivo autoguardado.
            Uri selectedUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", dest);
            startActivity(new Intent(Intent.ACTION_VIEW, selectedUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } else {
            Toast.makeText(getApplicationContext(), getText(R.string.error_common), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only downloadButton gets this listener in onCreate.
            case R.id.btnSearch:
                downloadReport("html");
                break;
            case R.id.btnDownload:
                downloadReport("pdf");
                break;
        }
    }

    private void requestPermissionWriteExternal() {
        try {
            // Runtime permission requests exist only from API 23. Below that, the permission is
            // granted at install and nothing is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The result arrives in onRequestPermissionsResult under code 100, which replays
                // pendingType.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } catch (Exception e) {
            // Failures are only logged, so the user gets no message and the download is not
            // started.
            Log.d(TAG, "Error at requestPermissionWriteExternal. Caused by: " + e);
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
