/*
 * Wraps R.layout.fragment_child_product_grid and exposes its product_grid RecyclerView. inflate
 * creates the tree and passes it to bind. bind finds the grid beneath the root, or throws an
 * exception naming the missing id. Since the root is kept as a plain View, any root type is
 * accepted.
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

public final class FragmentChildProductGridBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView productGrid;

  private FragmentChildProductGridBinding(@NonNull View rootView,
      @NonNull RecyclerView productGrid) {
    this.rootView = rootView;
    this.productGrid = productGrid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated view and not the parent. Parent still supplies
    // layout params when non-null.
    View root = inflater.inflate(R.layout.fragment_child_product_grid, parent, false);
    // Passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildProductGridBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, carrying the id it searched.
    missingId: {
      id = R.id.product_grid;
      RecyclerView productGrid = ViewBindings.findChildViewById(rootView, id);
      if (productGrid == null) {
        break missingId;
      }

      return new FragmentChildProductGridBinding(rootView, productGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
