/*
 * Binds the four LinearLayout tiles of the activity_buy_balance layout to public fields. inflate
 * builds the layout and passes its top view to bind. bind looks the tiles up beneath the view it
 * is given, in field order, and either returns a binding holding all four or throws a
 * NullPointerException naming the first missing id. Callers read the tiles from the fields and the
 * root from getRoot.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class ActivityBuyBalanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout creditCardLinearLayout;

  @NonNull
  public final LinearLayout generatePrintedLinearLayout;

  @NonNull
  public final LinearLayout qrLinearLayout;

  @NonNull
  public final LinearLayout taLinearLayout;

  /**
   * Private: the only caller is bind, and only after every lookup has succeeded.
   */
  private ActivityBuyBalanceBinding(@NonNull View rootView,
      @NonNull LinearLayout creditCardLinearLayout,
      @NonNull LinearLayout generatePrintedLinearLayout, @NonNull LinearLayout qrLinearLayout,
      @NonNull LinearLayout taLinearLayout) {
    this.rootView = rootView;
    this.creditCardLinearLayout = creditCardLinearLayout;
    this.generatePrintedLinearLayout = generatePrintedLinearLayout;
    this.qrLinearLayout = qrLinearLayout;
    this.taLinearLayout = taLinearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for its layout params. addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * BuyBalanceActivity binds the content frame the layout was inflated into, so the tiles are
   * looked up below the given view rather than on the layout's own root.
   */
  @NonNull
  public static ActivityBuyBalanceBinding bind(@NonNull View rootView) {
    int id;
    // A break from the labeled block skips the constructor and lands on the single error path
    // below.
    missingId: {
      // If several tiles are absent, only the first one checked, credit_card_linear_layout, is
      // reported.
      id = R.id.credit_card_linear_layout;
      LinearLayout creditCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.generate_printed_linear_layout;
      LinearLayout generatePrintedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (generatePrintedLinearLayout == null) {
        break missingId;
      }

      id = R.id.qr_linear_layout;
      LinearLayout qrLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLinearLayout == null) {
        break missingId;
      }

      id = R.id.ta_linear_layout;
      LinearLayout taLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (taLinearLayout == null) {
        break missingId;
      }

      return new ActivityBuyBalanceBinding(rootView, creditCardLinearLayout,
          generatePrintedLinearLayout, qrLinearLayout, taLinearLayout);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
