/*
 * Binds a LinearLayout item holding an image. bind finds the ImageView below the given view and
 * casts that view to LinearLayout, which getRoot returns.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class ElementBestProductGridBinding implements ViewBinding {

  public final ImageView image;

  public final LinearLayout rootLayout;

  public ElementBestProductGridBinding(LinearLayout rootLayout, ImageView image) {
    this.image = image;
    this.rootLayout = rootLayout;
  }

  public static ElementBestProductGridBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.image;
      // Only descendants are searched, so the given view must contain the image rather than be it.
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      // The given view must be a LinearLayout. A missing image never reaches this line and ends in
      // the NullPointerException below instead.
      return new ElementBestProductGridBinding((LinearLayout) view, image);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
