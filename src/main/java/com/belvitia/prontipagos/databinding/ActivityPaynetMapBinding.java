package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPaynetMapBinding implements ViewBinding {

  public final LinearLayout contentLayout;

  public final LinearLayout rootLayout;

  /**
   * The first two arguments are both LinearLayout, so swapping them compiles and getRoot returns
   * the wrong layout.
   */
  public ActivityPaynetMapBinding(LinearLayout rootLayout, LinearLayout contentLayout,
      WebView webView) {
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
