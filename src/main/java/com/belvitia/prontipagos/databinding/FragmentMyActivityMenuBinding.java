/*
 * Inflates or binds fragment_my_activity_menu, whose root must be a ScrollView, and holds typed
 * references to eleven children: a ViewPager2 with a CircleIndicator3, an AutoCompleteTextView, a
 * ProgressBar and seven LinearLayouts. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds each child in turn and, only when all eleven are present, casts the
 * root and calls the private constructor. Field order, lookup order and constructor parameter
 * order all match, so a new view must be added consistently in all three places.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import me.relex.circleindicator.CircleIndicator3;

import com.belvitia.prontipagos.R;

public final class FragmentMyActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleIndicator3 chartIndicator;

  @NonNull
  public final ViewPager2 chartPager;

  @NonNull
  public final LinearLayout clientsLayout;

  @NonNull
  public final AutoCompleteTextView monthInput;

  @NonNull
  public final LinearLayout mySalesLayout;

  @NonNull
  public final LinearLayout paymentsLayout;

  @NonNull
  public final LinearLayout productManagementLayout;

  @NonNull
  public final ProgressBar progressChart;

  @NonNull
  public final LinearLayout salesAnalysisLayout;

  @NonNull
  public final LinearLayout salesLayout;

  @NonNull
  public final LinearLayout stockLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the final fields can end up
   * null.
   */
  private FragmentMyActivityMenuBinding(@NonNull ScrollView rootView, @NonNull CircleIndicator3 chartIndicator, @NonNull ViewPager2 chartPager, @NonNull LinearLayout clientsLayout, @NonNull AutoCompleteTextView monthInput, @NonNull LinearLayout mySalesLayout, @NonNull LinearLayout paymentsLayout, @NonNull LinearLayout productManagementLayout, @NonNull ProgressBar progressChart, @NonNull LinearLayout salesAnalysisLayout, @NonNull LinearLayout salesLayout, @NonNull LinearLayout stockLayout) {
    this.rootView = rootView;
    this.chartIndicator = chartIndicator;
    this.chartPager = chartPager;
    this.clientsLayout = clientsLayout;
    this.monthInput = monthInput;
    this.mySalesLayout = mySalesLayout;
    this.paymentsLayout = paymentsLayout;
    this.productManagementLayout = productManagementLayout;
    this.progressChart = progressChart;
    this.salesAnalysisLayout = salesAnalysisLayout;
    this.salesLayout = salesLayout;
    this.stockLayout = stockLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is expected to add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the call returns the ScrollView root itself. The parent,
    // when given, still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_activity_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_indicator;
      // Checks follow field order. The first child that cannot be found ends the block, and later
      // IDs are not looked up at all.
      CircleIndicator3 chartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chartIndicator == null) {
        break missingId;
      }

      id = R.id.chart_pager;
      // The pager and the indicator are found independently, and this binding does not connect
      // them to each other.
      ViewPager2 chartPager = ViewBindings.findChildViewById(rootView, id);
      if (chartPager == null) {
        break missingId;
      }

      id = R.id.clients_layout;
      LinearLayout clientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientsLayout == null) {
        break missingId;
      }

      id = R.id.month_input;
      AutoCompleteTextView monthInput = ViewBindings.findChildViewById(rootView, id);
      if (monthInput == null) {
        break missingId;
      }

      id = R.id.my_sales_layout;
      LinearLayout mySalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySalesLayout == null) {
        break missingId;
      }

      id = R.id.payments_layout;
      LinearLayout paymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentsLayout == null) {
        break missingId;
      }

      id = R.id.product_management_layout;
      LinearLayout productManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (productManagementLayout == null) {
        break missingId;
      }

      id = R.id.progress_chart;
      ProgressBar progressChart = ViewBindings.findChildViewById(rootView, id);
      if (progressChart == null) {
        break missingId;
      }

      id = R.id.sales_analysis_layout;
      LinearLayout salesAnalysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesAnalysisLayout == null) {
        break missingId;
      }

      id = R.id.sales_layout;
      LinearLayout salesLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesLayout == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView. A root of another type passed
      // to bind raises ClassCastException here, after all eleven lookups have already succeeded.
      return new FragmentMyActivityMenuBinding((ScrollView) rootView, chartIndicator, chartPager, clientsLayout, monthInput, mySalesLayout, paymentsLayout, productManagementLayout, progressChart, salesAnalysisLayout, salesLayout, stockLayout);
    }
    // id names the first missing view in lookup order. For example, if only stock_layout were
    // absent, all ten earlier lookups would pass and the message would name stock_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
