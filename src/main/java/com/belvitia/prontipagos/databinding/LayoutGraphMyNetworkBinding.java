/*
 * Gives typed access to a bar chart and its month label inside one inflated layout. inflate builds
 * the view tree, optionally adds it to a parent, and passes the root to bind, which resolves both
 * children by ID and either returns the binding or throws if one is missing.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * View binding of layout_graph_my_network: one month's page of the network chart.
 */
public final class LayoutGraphMyNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView monthText;

  private LayoutGraphMyNetworkBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull TextView monthText) {
    this.rootView = rootView;
    this.chart = chart;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphMyNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphMyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only borrows the parent for layout
    // parameters and addView attaches the view; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_graph_my_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphMyNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves its ID in id and jumps past the return, and the resource name built
    // from that ID goes into the exception message; with the chart present but no month label, the
    // message names month_text.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutGraphMyNetworkBinding((LinearLayout) rootView, chart, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
