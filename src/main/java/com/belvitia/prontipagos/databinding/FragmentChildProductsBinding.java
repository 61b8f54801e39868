/*
 * Binds the fragment_child_products layout, exposing two RecyclerViews and a LinearLayout named
 * content. bind keeps the view it is given as the root without checking its id or type and
 * searches only its descendants for the three ids, throwing a NullPointerException naming the
 * first one missing.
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
import com.belvitia.prontipagos.R;

public final class FragmentChildProductsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView productList;

  /**
   * Private, so instances come only from bind, which has already found all three children.
   */
  private FragmentChildProductsBinding(@NonNull View rootView,
      @NonNull RecyclerView categoryRecyclerView,
      @NonNull LinearLayout content,
      @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.content = content;
    this.productList = productList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched under rootView directly; findChildViewById skips rootView itself, so a root
      // carrying one of these ids would not satisfy the lookup.
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // rootView is stored as given and returned unchanged by getRoot.
      return new FragmentChildProductsBinding(rootView, categoryRecyclerView, content, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
