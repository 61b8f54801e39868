/*
 * Binds a LinearLayout menu item to its icon_image ImageView. There is no inflate, so callers pass
 * an already inflated view to bind. bind finds the image, casts the view and returns the binding.
 * If the image is missing, it throws a NullPointerException naming icon_image.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class LayoutCampaignMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  public LayoutCampaignMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignMenuItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.icon_image;
      // A null lookup breaks to the throw with id still equal to icon_image.
      ImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }
      // The cast comes after the lookup. A non-LinearLayout view throws ClassCastException.
      return new LayoutCampaignMenuItemBinding((LinearLayout) view, iconImage);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
