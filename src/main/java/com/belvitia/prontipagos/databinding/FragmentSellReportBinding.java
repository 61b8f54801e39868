/*
 * Wraps the fragment_sell_report layout in typed references to its progress indicator and its
 * list. Both inflate overloads build the view tree and pass it to bind. bind finds each view by ID
 * under the root and hands them to the private constructor, which stores them in final fields read
 * through getRoot and the public members. Because every path ends in bind, the same lookup and
 * failure rules apply however the views were created.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.belvitia.prontipagos.R;

public final class FragmentSellReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressLinear;

  @NonNull
  public final RecyclerView rvSellReport;

  private FragmentSellReportBinding(@NonNull LinearLayout rootView, @NonNull LinearProgressIndicator progressLinear, @NonNull RecyclerView rvSellReport) {
    this.rootView = rootView;
    this.progressLinear = progressLinear;
    this.rvSellReport = rvSellReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sell_report, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed and
      // the exception below can name it.
      id = R.id.progress_linear;
      LinearProgressIndicator progressLinear = ViewBindings.findChildViewById(rootView, id);
      if (progressLinear == null) {
        break missingId;
      }

      id = R.id.rv_sell_report;
      RecyclerView rvSellReport = ViewBindings.findChildViewById(rootView, id);
      if (rvSellReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new FragmentSellReportBinding((LinearLayout) rootView, progressLinear, rvSellReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
