package ui;

import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.belvitia.prontipagos.R;

/**
 * The session base of the legacy web screens: the screen's delegate (createDelegate) is handed the page's web
 * view (R.id.webview) once the layout is set; toolbar with or without back arrow and options menu.
 */
public abstract class BaseWebActivity extends BaseActivity {
    public CharSequence toolbarTitle;
    public boolean menuEnabled = true;

    public abstract WebViewDelegate createDelegate();

    /** The page shown moved to the given position. */
    public abstract void onPositionChanged(int position);

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        webViewDelegate = createDelegate();
        WebView webView = findViewById(R.id.webview);
        if (webViewDelegate != null && webView != null) {
            webViewDelegate.attach(webView);
        }
    }

    public void showToolbar() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.show();
        }
    }

    public void setBackEnabled(boolean enabled) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setMenuEnabled(boolean enabled) {
        menuEnabled = enabled;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return menuEnabled && super.onCreateOptionsMenu(menu);
    }
}
