package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root LinearLayout and a RecyclerView.
 */
public final class BestProductsLayoutBinding implements ViewBinding {

  public final RecyclerView productsList;

  public final LinearLayout rootLayout;

  /**
   * Both are stored as given; no adapter or layout manager is set here.
   */
  public BestProductsLayoutBinding(LinearLayout rootLayout, RecyclerView productsList) {
    this.productsList = productsList;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
