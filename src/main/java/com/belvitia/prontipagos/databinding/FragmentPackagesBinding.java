/*
 * Binds a screen whose scroll view holds three text views, a linear layout and a recycler view.
 * bind first resolves the scroll view, accepting the passed view itself when its ID matches, and
 * then searches every other view inside that scroll view. The scroll view doubles as the binding's
 * root, so getRoot returns it rather than whatever view was handed to bind. Lookups run in a fixed
 * order, and the first missing ID aborts with an exception.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_packages.
 */
public final class FragmentPackagesBinding implements ViewBinding {
  /**
   * This field is both a bound view and the value getRoot returns; there is no separate root
   * field.
   */
  @NonNull
  public final ScrollView packagesScroll;

  @NonNull
  public final TextView minimumAmountText;

  @NonNull
  public final TextView dailyLimitText;

  @NonNull
  public final TextView monthlyLimitText;

  @NonNull
  public final LinearLayout packagesLayout;

  @NonNull
  public final RecyclerView packagesRecyclerView;

  /**
   * The constructor is public, so a binding can also be built from views obtained without bind.
   * Nothing here checks that the views belong to one tree.
   */
  public FragmentPackagesBinding(@NonNull ScrollView packagesScroll,
      @NonNull TextView minimumAmountText,
      @NonNull TextView dailyLimitText,
      @NonNull TextView monthlyLimitText,
      @NonNull LinearLayout packagesLayout,
      @NonNull RecyclerView packagesRecyclerView) {
    this.packagesScroll = packagesScroll;
    this.minimumAmountText = minimumAmountText;
    this.dailyLimitText = dailyLimitText;
    this.monthlyLimitText = monthlyLimitText;
    this.packagesLayout = packagesLayout;
    this.packagesRecyclerView = packagesRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the scroll view found in bind. If bind received an ancestor of the scroll view
    // rather than the scroll view itself, this is a descendant of the view passed in.
    return packagesScroll;
  }

  @NonNull
  public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.packages_scroll;
      // findChildViewById searches only beneath its argument, so the root's own ID is tested
      // first. When the inflated root is the scroll view, the direct match is cast and used;
      // otherwise the scroll view is sought among descendants. If neither finds it, the block
      // exits with id set to packages_scroll.
      ScrollView packagesScroll = rootView.getId() == id ? (ScrollView) rootView
          : ViewBindings.<ScrollView>findChildViewById(rootView, id);
      if (packagesScroll == null) {
        break missingId;
      }

      id = R.id.minimum_amount_text;
      // From here on, lookups start at the scroll view, so these views are found only if they sit
      // inside it, not elsewhere under rootView.
      TextView minimumAmountText = ViewBindings.findChildViewById(packagesScroll, id);
      if (minimumAmountText == null) {
        break missingId;
      }

      id = R.id.daily_limit_text;
      TextView dailyLimitText = ViewBindings.findChildViewById(packagesScroll, id);
      if (dailyLimitText == null) {
        break missingId;
      }

      id = R.id.monthly_limit_text;
      TextView monthlyLimitText = ViewBindings.findChildViewById(packagesScroll, id);
      if (monthlyLimitText == null) {
        break missingId;
      }

      id = R.id.packages_layout;
      LinearLayout packagesLayout = ViewBindings.findChildViewById(packagesScroll, id);
      if (packagesLayout == null) {
        break missingId;
      }

      id = R.id.packages_recycler_view;
      RecyclerView packagesRecyclerView = ViewBindings.findChildViewById(packagesScroll, id);
      if (packagesRecyclerView == null) {
        break missingId;
      }

      return new FragmentPackagesBinding(packagesScroll, minimumAmountText, dailyLimitText, monthlyLimitText, packagesLayout, packagesRecyclerView);
    }
    // Uses whatever ID the block last assigned. For example, if minimum_amount_text is found but
    // daily_limit_text is not, the message names daily_limit_text and monthly_limit_text is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
