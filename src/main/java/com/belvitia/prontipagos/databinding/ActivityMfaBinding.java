/*
 * Holds a FrameLayout root and a nested HelpCenterLayoutBinding, both given to the constructor.
 * getRoot returns that FrameLayout, and neither value is checked for null.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMfaBinding implements ViewBinding {

  public final HelpCenterLayoutBinding helpCenterLayout;

  public final FrameLayout rootLayout;

  public ActivityMfaBinding(FrameLayout rootLayout, HelpCenterLayoutBinding helpCenterLayout) {
    this.helpCenterLayout = helpCenterLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
