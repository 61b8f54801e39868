package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the root FrameLayout with continueButton; both come from the caller.
 */
public final class FragmentTTPEnrollmentSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button continueButton;

  public FragmentTTPEnrollmentSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Button continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  /**
   * Returns the FrameLayout, the outermost view, never the Button.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
