package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the root FrameLayout with productGrid; both come from the caller.
 */
public final class FragmentChildProductGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView productGrid;

  public FragmentChildProductGridBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView productGrid) {
    this.rootView = rootView;
    this.productGrid = productGrid;
  }

  /**
   * Returns the FrameLayout, the outermost view, never the RecyclerView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
