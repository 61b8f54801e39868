/*
 * Inflates or binds the fragment_more_childs_products layout and keeps typed references to its
 * ImageView, LinearLayout and RecyclerView children, with the root kept as a plain View. Both
 * inflate overloads end in bind. bind resolves every required child by ID before calling the
 * private constructor, so a returned binding never holds a null field, and a missing child ends in
 * an exception instead of a partly filled object.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;

public final class FragmentMoreChildsProductsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final LinearLayout childsContainer;

  @NonNull
  public final RecyclerView productList;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after all
   * three lookups have succeeded.
   */
  private FragmentMoreChildsProductsBinding(@NonNull View rootView,
      @NonNull ImageView categoryImage,
      @NonNull LinearLayout childsContainer,
      @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.childsContainer = childsContainer;
    this.productList = productList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreChildsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreChildsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent. The parent is still passed so the root's layout parameters can be resolved
    // against it, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_more_childs_products, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreChildsProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_image;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when no view carries the ID.
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.childs_container;
      LinearLayout childsContainer = ViewBindings.findChildViewById(rootView, id);
      if (childsContainer == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      return new FragmentMoreChildsProductsBinding(rootView, categoryImage, childsContainer, productList);
    }
    // id still holds the first ID whose lookup failed. For example, if category_image is found but
    // childs_container is not, the message ends with a name of the form
    // package:id/childs_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
