package ui;

import android.webkit.WebView;

/** What a legacy web screen (BaseWebActivity) does with its web view: it is handed the page once shown. */
public abstract class WebViewDelegate {
    public WebView webView;

    public void attach(WebView webView) {
        this.webView = webView;
    }
}
