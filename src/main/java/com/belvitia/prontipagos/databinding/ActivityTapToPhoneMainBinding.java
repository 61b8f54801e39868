package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the root layout and a progress indicator.
 */
public final class ActivityTapToPhoneMainBinding implements ViewBinding {

  public final LinearProgressIndicator progressIndicator;

  public final LinearLayout rootLayout;

  /**
   * Stores both views as given, null included; getRoot returns rootLayout unchanged.
   */
  public ActivityTapToPhoneMainBinding(LinearLayout rootLayout,
      LinearProgressIndicator progressIndicator) {
    this.progressIndicator = progressIndicator;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
