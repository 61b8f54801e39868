/*
 * Binds a layout with a bar chart view and a title text view, both looked up directly under the
 * root view. The inflate overloads inflate R.layout.layout_vue_chart and pass the result to bind,
 * which finds the two views and then wraps the root as a LinearLayout. The constructor is private,
 * so inflate and bind are the only ways to obtain an instance.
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

public final class LayoutActivityGraphBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor and returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance comes from bind, after both child views have been found.
   */
  private LayoutActivityGraphBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chart = chart;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is layout_vue_chart; callers that bind an existing tree must pass one
    // built from that same layout for the lookups below to succeed.
    View root = inflater.inflate(R.layout.layout_vue_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityGraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      // No container lookup happens here: the chart is searched for directly among rootView's
      // descendants, so rootView must be a ViewGroup or the search yields null.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast without a check, only after both views were found; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new LayoutActivityGraphBinding((LinearLayout) rootView, chart, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
