/*
 * Binds an existing LinearLayout list item to an inner LinearLayout and two TextViews. bind
 * searches for them in order and stops at the first absent one. It casts the root only once all
 * three are found. No inflate exists, so the caller supplies an inflated view.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReferencedListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so swapping them compiles but puts each text in the
   * other view.
   */
  public LayoutReferencedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout secondaryLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LayoutReferencedListItemBinding bind(@NonNull View rootView) {
    int id;
    // If secondaryLayout is found but titleText is not, the message names the resource for
    // 2131297332, and subtitleText is never searched.
    missingId: {
      id = 2131297331;
      LinearLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = 2131297332;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297335;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups.
      return new LayoutReferencedListItemBinding((LinearLayout) rootView, secondaryLayout, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
