/*
 * Wraps R.layout.layout_product_element and exposes its product_image ImageView. inflate creates
 * the tree and passes it to bind. bind finds the image beneath the root, or throws an exception
 * naming the missing id. The root is kept as a plain View, so no cast is made.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;

public final class LayoutProductElementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView productImage;

  private LayoutProductElementBinding(@NonNull View rootView,
      @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the new view for bind. parent still supplies layout params when
    // non-null.
    View root = inflater.inflate(R.layout.layout_product_element, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_image;
      // A missing image breaks to the throw with id still holding product_image.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      return new LayoutProductElementBinding(rootView, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
