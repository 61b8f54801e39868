/*
 * Wraps the fragment_buys_report layout, whose root view is itself the RecyclerView, in a
 * ViewBinding. Both inflate overloads inflate without attaching, optionally add the result to the
 * parent, then hand it to bind, which casts the root and stores it twice, as rootView and
 * rvBuyReport.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class FragmentBuysReportBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBuyReport;

  private FragmentBuysReportBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBuyReport) {
    this.rootView = rootView;
    this.rvBuyReport = rvBuyReport;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuysReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuysReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the view is added exactly once below; passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buys_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuysReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root is the list itself, so a root of any other type fails here with a
    // ClassCastException.
    RecyclerView rvBuyReport = (RecyclerView) rootView;

    return new FragmentBuysReportBinding((RecyclerView) rootView, rvBuyReport);
  }
}
