/*
 * Binds the fragment_my_network_totals_graph layout: a ViewPager2, a CircleIndicator3 from the
 * circleindicator library, and two RecyclerViews, one under recyclerview_legend and one under
 * recycler_view. inflate builds the layout and calls bind. bind resolves the four IDs in that
 * order and throws a NullPointerException naming the first one missing. The binding does not
 * connect the indicator to the pager or set any adapters; whoever holds the binding must do that.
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
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_my_network_totals_graph: My network: totals by month.
 */
public final class FragmentMyNetworkTotalsGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CircleIndicator3 indicator;

  /**
   * The two RecyclerViews are separate fields with distinct IDs. recyclerView uses the same ID
   * name as the list layout's, which works because each lookup searches only below its own root.
   */
  @NonNull
  public final RecyclerView recyclerviewLegend;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyNetworkTotalsGraphBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull CircleIndicator3 indicator, @NonNull RecyclerView recyclerviewLegend, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.recyclerviewLegend = recyclerviewLegend;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkTotalsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkTotalsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. Attaching follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_network_totals_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkTotalsGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The view under indicator must be a CircleIndicator3 or a subclass, or the typed assignment
      // fails with a ClassCastException.
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerview_legend;
      RecyclerView recyclerviewLegend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLegend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMyNetworkTotalsGraphBinding((LinearLayout) rootView, viewPager, indicator, recyclerviewLegend, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
