/*
 * Displays a page whose address comes in the launching intent, in a web view with JavaScript and
 * built-in zoom controls enabled. onCreate reads the URL and TITLE extras and calls finish when
 * the extras bundle or the URL is missing. onResume prepares the toolbar and sets the title each
 * time the screen returns. The home button closes the activity.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belvitia.prontipagos.R;

import ui.BaseActivity;

/**
 * An activity that displays the given URL in a web view.
 */
public class ProntipagosWebViewActivity extends BaseActivity {

    public String url;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_web_view);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            url = extras.getString("URL");
            // A missing TITLE becomes an empty string.
            title = extras.getString("TITLE", "");
        }

        if (url == null) {
            finish();
        }

        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // prepareToolbar runs before the title is set, and refreshToolbar runs after it.
        prepareToolbar();
        setToolbarTitle(title);
        refreshToolbar();
    }

}
