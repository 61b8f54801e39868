package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and a WebView.
 */
public final class ActivityPublicWebViewBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final WebView webView;

  /**
   * Stores both references as given; getRoot returns rootLayout.
   */
  public ActivityPublicWebViewBinding(ConstraintLayout rootLayout, WebView webView) {
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
