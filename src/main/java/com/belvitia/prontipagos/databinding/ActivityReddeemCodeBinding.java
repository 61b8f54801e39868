package com.belvitia.prontipagos.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityReddeemCodeBinding implements ViewBinding {

  /**
   * A binding object, not a View; reach its views through it.
   */
  public final HelpCenterLayoutBinding helpCenterLayout;

  public final ConstraintLayout rootLayout;

  /**
   * Root is a ConstraintLayout; both arguments are stored unchecked.
   */
  public ActivityReddeemCodeBinding(ConstraintLayout rootLayout,
      HelpCenterLayoutBinding helpCenterLayout) {
    this.helpCenterLayout = helpCenterLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
