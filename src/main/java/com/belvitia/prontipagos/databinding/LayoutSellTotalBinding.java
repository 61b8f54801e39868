/*
 * Gives typed access to four text views of a sales total layout: amount, total and user texts plus
 * realMxpText. inflate routes through bind, which finds the four views in order and throws, naming
 * the first missing ID. Callers then write values into the fields.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class LayoutSellTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView realMxpText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView userText;

  private LayoutSellTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView realMxpText, @NonNull TextView totalText, @NonNull TextView userText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.realMxpText = realMxpText;
    this.totalText = totalText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only, and addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sell_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellTotalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. With amount_text and real_mxp_text found but total_text
    // missing, id is total_text at the break, user_text is never searched, and the message names
    // total_text.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.real_mxp_text;
      TextView realMxpText = ViewBindings.findChildViewById(rootView, id);
      if (realMxpText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the views are passed in
      // constructor order.
      return new LayoutSellTotalBinding((LinearLayout) rootView, amountText, realMxpText,
          totalText, userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
