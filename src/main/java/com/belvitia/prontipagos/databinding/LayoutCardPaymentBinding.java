/*
 * Gives typed access to the views of the layout_card_payment layout: a LinearLayout container, two
 * text views and a button. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the container and then the three views below it, returning a filled binding or
 * throwing a NullPointerException that names the first id it could not find.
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

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout_card_payment.
 */
public final class LayoutCardPaymentBinding implements ViewBinding {
  /**
   * The view getRoot returns, either rootView itself or its descendant with the card_payment_item
   * id.
   */
  @NonNull
  public final LinearLayout cardPaymentItem;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final MaterialButton btnBuy;

  /**
   * No null checks here; bind calls this only after every view has been found.
   */
  public LayoutCardPaymentBinding(@NonNull LinearLayout cardPaymentItem,
      @NonNull TextView txtPrice,
      @NonNull TextView txtFee,
      @NonNull MaterialButton btnBuy) {
    this.cardPaymentItem = cardPaymentItem;
    this.txtPrice = txtPrice;
    this.txtFee = txtFee;
    this.btnBuy = btnBuy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cardPaymentItem;
  }

  @NonNull
  public static LayoutCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.layout_card_payment, parent, false);
    // When attachToParent is true, a null parent makes addView throw, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first, so the exception after a break reports exactly the view
    // that was missing.
    missingId: {
      id = R.id.card_payment_item;
      // The root itself is checked first because findChildViewById never returns the view it was
      // called on.
      LinearLayout cardPaymentItem = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (cardPaymentItem == null) {
        break missingId;
      }

      id = R.id.txt_price;
      // The price, fee and buy button are all searched for under the container, not under
      // rootView.
      TextView txtPrice = ViewBindings.findChildViewById(cardPaymentItem, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(cardPaymentItem, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(cardPaymentItem, id);
      if (btnBuy == null) {
        break missingId;
      }

      return new LayoutCardPaymentBinding(cardPaymentItem, txtPrice, txtFee, btnBuy);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
