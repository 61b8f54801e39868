/*
 * Binds fragment_buy_package under a FrameLayout root: a loading circle, the main content layout,
 * two amount texts, the cards list, an add-card card, and the wallet and card pay buttons. bind
 * resolves buy_package_root from the given view itself or from below it, then looks up the other
 * eight views under that frame in order. getRoot returns the frame. The first lookup to fail ends
 * bind with a NullPointerException naming its id.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_buy_package.
 */
public final class FragmentBuyPackageBinding implements ViewBinding {
  /**
   * The FrameLayout that bind resolved; getRoot returns it, and every other field was found
   * beneath it.
   */
  @NonNull
  public final FrameLayout buyPackageRoot;

  @NonNull
  public final ProgressBar loadingCircleMain;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView chargeAmount;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final CardView addCard;

  @NonNull
  public final MaterialButton payWalletButton;

  @NonNull
  public final MaterialButton payCardButton;

  /**
   * Public, so an instance can be built without bind. The caller then alone ensures the views are
   * non-null and come from one layout.
   */
  public FragmentBuyPackageBinding(@NonNull FrameLayout buyPackageRoot,
      @NonNull ProgressBar loadingCircleMain,
      @NonNull LinearLayout mainContent,
      @NonNull TextView amount,
      @NonNull TextView chargeAmount,
      @NonNull RecyclerView cardsRv,
      @NonNull CardView addCard,
      @NonNull MaterialButton payWalletButton,
      @NonNull MaterialButton payCardButton) {
    this.buyPackageRoot = buyPackageRoot;
    this.loadingCircleMain = loadingCircleMain;
    this.mainContent = mainContent;
    this.amount = amount;
    this.chargeAmount = chargeAmount;
    this.cardsRv = cardsRv;
    this.addCard = addCard;
    this.payWalletButton = payWalletButton;
    this.payCardButton = payCardButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return buyPackageRoot;
  }

  @NonNull
  public static FragmentBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the frame; attaching needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The given view is checked first because findChildViewById searches only descendants. A
      // matching view that is not a FrameLayout throws ClassCastException.
      id = R.id.buy_package_root;
      FrameLayout buyPackageRoot = rootView.getId() == id ? (FrameLayout) rootView
          : ViewBindings.<FrameLayout>findChildViewById(rootView, id);
      if (buyPackageRoot == null) {
        break missingId;
      }

      id = R.id.loading_circle_main;
      // Lookups from here use buyPackageRoot, so a view outside that frame is not found even if
      // rootView holds it.
      ProgressBar loadingCircleMain = ViewBindings.findChildViewById(buyPackageRoot, id);
      if (loadingCircleMain == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(buyPackageRoot, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(buyPackageRoot, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.charge_amount;
      TextView chargeAmount = ViewBindings.findChildViewById(buyPackageRoot, id);
      if (chargeAmount == null) {
        break missingId;
      }

      id = R.id.cards_rv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(buyPackageRoot, id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.add_card;
      // Each result is cast to its declared type on assignment, so a view under add_card that is
      // not a CardView throws ClassCastException rather than reaching the missing-id message.
      CardView addCard = ViewBindings.findChildViewById(buyPackageRoot, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.pay_wallet_button;
      MaterialButton payWalletButton = ViewBindings.findChildViewById(buyPackageRoot, id);
      if (payWalletButton == null) {
        break missingId;
      }

      id = R.id.pay_card_button;
      MaterialButton payCardButton = ViewBindings.findChildViewById(buyPackageRoot, id);
      if (payCardButton == null) {
        break missingId;
      }

      return new FragmentBuyPackageBinding(buyPackageRoot, loadingCircleMain, mainContent, amount, chargeAmount, cardsRv, addCard, payWalletButton, payCardButton);
    }
    // For example, with everything up to cards_rv found but cards_rv absent, id is still
    // R.id.cards_rv and the message ends with id/cards_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
