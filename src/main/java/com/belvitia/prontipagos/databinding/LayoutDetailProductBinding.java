/*
 * Binds an existing LinearLayout to three TextViews and a nested LinearLayout. bind searches for
 * them in the order name, price, details, value and stops at the first one absent. It casts the
 * root last. No inflate exists, so callers inflate the layout themselves.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDetailProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order differs from lookup order only in naming. nameText and priceText are both
   * TextViews, so swapping them compiles but shows the wrong text.
   */
  public LayoutDetailProductBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull LinearLayout detailsLayout,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.detailsLayout = detailsLayout;
    this.valueText = valueText;
  }

  @NonNull
  public static LayoutDetailProductBinding bind(@NonNull View rootView) {
    int id;
    // If nameText and priceText are found but detailsLayout is not, the message names the resource
    // for 2131297212, and valueText is never searched.
    missingId: {
      id = 2131296293;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131296743;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131297212;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131297287;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The LinearLayout cast follows all four lookups. A root of another type throws
      // ClassCastException.
      return new LayoutDetailProductBinding((LinearLayout) rootView, nameText, priceText,
          detailsLayout, valueText);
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
