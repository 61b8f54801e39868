package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the root LinearLayout with productImage; both come from the caller.
 */
public final class LayoutProductElementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  public LayoutProductElementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.productImage = productImage;
  }

  /**
   * Returns the LinearLayout root, not the ImageView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
