package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the root FrameLayout with detailList; both come from the caller.
 */
public final class FragmentPaymentDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView detailList;

  public FragmentPaymentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView detailList) {
    this.rootView = rootView;
    this.detailList = detailList;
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
