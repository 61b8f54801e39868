/*
 * Binds a products-details layout, exposing a FrameLayout container and a recycler view found
 * beneath the inflated root. inflate produces the view and hands it to bind. bind looks up both
 * children in order and throws, naming the first absent ID.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;

public final class FragmentProductsDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout productsContainer;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private FragmentProductsDetailsBinding(@NonNull View rootView,
      @NonNull FrameLayout productsContainer,
      @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.productsContainer = productsContainer;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated view itself. When attachToParent is true it is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_products_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.products_container;
      // The result is cast to FrameLayout at assignment. A view with this ID but of another class
      // therefore throws ClassCastException instead of reaching the null check.
      FrameLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.products_recycler_view;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any root element is accepted; only the
      // two children must match their declared types.
      return new FragmentProductsDetailsBinding(rootView, productsContainer, productsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
