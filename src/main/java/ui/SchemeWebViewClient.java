package ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvitia.prontipagos.view.BusinessSchemeActivity;

/** The business scheme's page: once it is drawn the screen leaves its loading state. */
public class SchemeWebViewClient extends WebViewClient {
    private final BusinessSchemeActivity activity;

    public SchemeWebViewClient(BusinessSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.setLoading(false);
    }
}
