package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the LinearLayout root is kept as a field.
 */
public final class FragmentTTPEnrollmentErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentTTPEnrollmentErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button retryButton) {
    this.rootView = rootView;
  }

  /**
   * Returns the LinearLayout root passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
