package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and one Button.
 */
public final class ActivityExpiredTokenBinding implements ViewBinding {

  public final Button button;

  public final ConstraintLayout rootLayout;

  /**
   * Both are stored as given, with no null check.
   */
  public ActivityExpiredTokenBinding(ConstraintLayout rootLayout, Button button) {
    this.button = button;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
