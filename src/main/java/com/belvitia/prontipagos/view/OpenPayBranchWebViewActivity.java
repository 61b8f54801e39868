/*
 * Loads the page of network stores, from a string resource, into a WebView with JavaScript
 * enabled. It sits under the base activity's toolbar with a back arrow that closes the screen.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.belvitia.prontipagos.R;

import ui.BaseActivity;

/**
 * The stores where a Paynet reference is paid, on the payment network's web page; opened from the Paynet
 * reference screen.
 */
public class OpenPayBranchWebViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_pay_branch);
        WebView webView = findViewById(R.id.webViewBranches);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getString(R.string.openpay_branch_url));
    }

    /**
     * The title and back button are set on every resume, so they are in place each time the screen
     * comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.paynet_stores));
        showBackButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow finishes the activity. Every item, including home, is still
        // passed on to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
