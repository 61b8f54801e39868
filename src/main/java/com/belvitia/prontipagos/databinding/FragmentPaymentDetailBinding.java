/*
 * Binds R.layout.fragment_payment_detail: a FrameLayout root and the detail_list RecyclerView.
 * inflate hands the new tree to bind. bind finds the list, casts the root and returns the binding,
 * or throws an exception naming the missing id. The private constructor means bind is the only way
 * to get an instance.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_payment_detail: My network: statement of a payment's period.
 */
public final class FragmentPaymentDetailBinding implements ViewBinding {
  /**
   * This is private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView detailList;

  private FragmentPaymentDetailBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView detailList) {
    this.rootView = rootView;
    this.detailList = detailList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root must be the inflated view for bind, so attach stays false here. parent still shapes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_payment_detail, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.detail_list;
      // A missing list breaks to the throw with id left at detail_list.
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException, but only after the list lookup
      // succeeds.
      return new FragmentPaymentDetailBinding((FrameLayout) rootView, detailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
