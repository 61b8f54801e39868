/*
 * Connects the fragment_daily_balance layout to typed fields: a balance card, a progress bar and
 * ten text views for the account and the balance figures. inflate builds the view tree and passes
 * it to bind. bind looks up each of the twelve views beneath the root, in alphabetical field
 * order. If a lookup fails, it throws and names the first missing ID. The root must be a
 * LinearLayout, because bind casts it and getRoot returns it with that type.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class FragmentDailyBalanceBinding implements ViewBinding {
  /**
   * Declared as LinearLayout so that getRoot can hand callers the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final CardView balanceCard;

  @NonNull
  public final TextView currentBalanceText;

  @NonNull
  public final TextView depositsText;

  @NonNull
  public final TextView platformFeeText;

  /**
   * A plain ProgressBar, found by ID like the text views.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView reversesText;

  @NonNull
  public final TextView sellsText;

  @NonNull
  public final TextView startBalanceText;

  @NonNull
  public final TextView utilityText;

  @NonNull
  public final TextView withdrawalsText;

  /**
   * Private, so instances are built only by bind, and only once all twelve views are known to
   * exist.
   */
  private FragmentDailyBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText, @NonNull CardView balanceCard, @NonNull TextView currentBalanceText, @NonNull TextView depositsText, @NonNull TextView platformFeeText, @NonNull ProgressBar progressIndicator, @NonNull TextView promotionText, @NonNull TextView reversesText, @NonNull TextView sellsText, @NonNull TextView startBalanceText, @NonNull TextView utilityText, @NonNull TextView withdrawalsText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.balanceCard = balanceCard;
    this.currentBalanceText = currentBalanceText;
    this.depositsText = depositsText;
    this.platformFeeText = platformFeeText;
    this.progressIndicator = progressIndicator;
    this.promotionText = promotionText;
    this.reversesText = reversesText;
    this.sellsText = sellsText;
    this.startBalanceText = startBalanceText;
    this.utilityText = utilityText;
    this.withdrawalsText = withdrawalsText;
  }

  /**
   * A covariant return that narrows ViewBinding's View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false. The optional addView below requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_daily_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so an early break leaves id naming the first
    // missing view. If only withdrawals_text were absent, all eleven earlier lookups would succeed
    // and id would hold R.id.withdrawals_text.
    missingId: {
      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.balance_card;
      // The card is searched for under rootView like the rest. The later lookups do not use it as
      // their starting point.
      CardView balanceCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceCard == null) {
        break missingId;
      }

      id = R.id.current_balance_text;
      TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.deposits_text;
      TextView depositsText = ViewBindings.findChildViewById(rootView, id);
      if (depositsText == null) {
        break missingId;
      }

      id = R.id.platform_fee_text;
      TextView platformFeeText = ViewBindings.findChildViewById(rootView, id);
      if (platformFeeText == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.reverses_text;
      TextView reversesText = ViewBindings.findChildViewById(rootView, id);
      if (reversesText == null) {
        break missingId;
      }

      id = R.id.sells_text;
      TextView sellsText = ViewBindings.findChildViewById(rootView, id);
      if (sellsText == null) {
        break missingId;
      }

      id = R.id.start_balance_text;
      TextView startBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (startBalanceText == null) {
        break missingId;
      }

      id = R.id.utility_text;
      TextView utilityText = ViewBindings.findChildViewById(rootView, id);
      if (utilityText == null) {
        break missingId;
      }

      id = R.id.withdrawals_text;
      TextView withdrawalsText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalsText == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing view is reported
      // first. A root that is not a LinearLayout fails at this cast.
      return new FragmentDailyBalanceBinding((LinearLayout) rootView, accountText, balanceCard, currentBalanceText, depositsText, platformFeeText, progressIndicator, promotionText, reversesText, sellsText, startBalanceText, utilityText, withdrawalsText);
    }
    // The message uses the full resource name resolved from the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
