package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the root FrameLayout with productList; the caller supplies both, and nothing here looks
 * views up.
 */
public final class FragmentAllProductsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView productList;

  public FragmentAllProductsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.productList = productList;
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
