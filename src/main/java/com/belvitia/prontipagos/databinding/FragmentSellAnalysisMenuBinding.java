/*
 * Holds references to the six LinearLayout sections of the fragment_sell_analysis_menu layout, so
 * callers can reach them through fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves each section by id and then
 * either returns a fully populated binding or throws. getRoot exposes the root LinearLayout for
 * display. Every field is final and set once in the private constructor, so nothing changes after
 * construction.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class FragmentSellAnalysisMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandsLayout;

  @NonNull
  public final LinearLayout citiesLayout;

  @NonNull
  public final LinearLayout productTypesLayout;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final LinearLayout regionsLayout;

  @NonNull
  public final LinearLayout sonsLayout;

  private FragmentSellAnalysisMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brandsLayout, @NonNull LinearLayout citiesLayout, @NonNull LinearLayout productTypesLayout, @NonNull LinearLayout productsLayout, @NonNull LinearLayout regionsLayout, @NonNull LinearLayout sonsLayout) {
    this.rootView = rootView;
    this.brandsLayout = brandsLayout;
    this.citiesLayout = citiesLayout;
    this.productTypesLayout = productTypesLayout;
    this.productsLayout = productsLayout;
    this.regionsLayout = regionsLayout;
    this.sonsLayout = sonsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellAnalysisMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellAnalysisMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned; the
    // parent only supplies layout parameters. Attaching happens separately below, and a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_sell_analysis_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellAnalysisMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id naming the first section that was not found, and no later lookups run.
    missingId: {
      id = R.id.brands_layout;
      LinearLayout brandsLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandsLayout == null) {
        break missingId;
      }

      id = R.id.cities_layout;
      LinearLayout citiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (citiesLayout == null) {
        break missingId;
      }

      id = R.id.product_types_layout;
      LinearLayout productTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (productTypesLayout == null) {
        break missingId;
      }

      id = R.id.products_layout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.regions_layout;
      LinearLayout regionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionsLayout == null) {
        break missingId;
      }

      id = R.id.sons_layout;
      LinearLayout sonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonsLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentSellAnalysisMenuBinding((LinearLayout) rootView, brandsLayout, citiesLayout, productTypesLayout, productsLayout, regionsLayout, sonsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
