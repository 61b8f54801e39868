/*
 * Hosts the chat page in a web view with JavaScript and built-in zoom controls enabled, loading a
 * fixed address in onCreate. The base web activity gets its delegate from createDelegate. onResume
 * re-applies the back arrow, the hidden menu and the title each time the screen returns. The home
 * button closes the activity.
 */
package com.belvitia.prontipagos.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belvitia.prontipagos.R;


import ui.BaseWebActivity;
import ui.ChatWebViewDelegate;
import ui.WebViewDelegate;

/**
 * An activity that displays the chat web view.
 */
public class ProntipagosChatWebViewActivity extends BaseWebActivity {

    @Override
    public void onResume() {
        super.onResume();
        showToolbar();
        setBackEnabled(true);
        setMenuEnabled(false);
        toolbarTitle = getString(R.string.title_activity_chat_web);
        getSupportActionBar().setTitle(toolbarTitle);
    }

    /**
     * Position changes reported by the base class are ignored.
     */
    @Override
    public void onPositionChanged(int position) {
    }

    @Override
    public WebViewDelegate createDelegate() {
        return new ChatWebViewDelegate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_web_view);

        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://www.paymentservice.example/chat/");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
