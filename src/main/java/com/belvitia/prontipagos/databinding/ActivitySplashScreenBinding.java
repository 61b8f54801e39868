package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root LinearLayout; getRoot returns that same instance.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  public ActivitySplashScreenBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
