/*
 * Binds a LinearLayout that holds a products RecyclerView. bind finds the list below the given
 * view and casts that view to the root type returned by getRoot.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class BestProductsLayoutBinding implements ViewBinding {

  public final RecyclerView productsList;

  public final LinearLayout rootLayout;

  /**
   * Stores both views without checks; bind is what makes sure productsList is non-null.
   */
  public BestProductsLayoutBinding(LinearLayout rootLayout, RecyclerView productsList) {
    this.productsList = productsList;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Looks up the products list by ID; throws NullPointerException naming the resource if it is
   * absent.
   */
  public static BestProductsLayoutBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.products_list;
      // Only descendants of the given view are searched, so the view passed in must contain the
      // list and not be the list itself.
      RecyclerView productsList = ViewBindings.findChildViewById(view, id);
      if (productsList == null) {
        break missingId;
      }
      // The cast assumes the given view is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new BestProductsLayoutBinding((LinearLayout) view, productsList);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
