/*
 * Binds fourteen text views of one network detail entry so that screen or adapter code can fill
 * them without repeated lookups. The views cover identifiers, level, name and period, plus money
 * figures such as balance, charges, commissions, payments, purchases and total. inflate produces
 * the view tree and passes it to bind; bind can also wrap a row view that already exists. Every
 * view is required, so bind returns a binding only when all fourteen are found.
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

/**
 * View binding of layout_network_detail: a statement entry of the network detail list.
 */
public final class LayoutNetworkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * accountIdText and idText are separate views resolved from different IDs, account_id_text and
   * id_text, so writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView accountIdText;

  /**
   * balanceInfo and balanceText come from distinct IDs, balance_info and balance_text. The same
   * holds for the commissions and payments pairs, so each of the six views needs its own update.
   */
  @NonNull
  public final TextView balanceInfo;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView chargesText;

  @NonNull
  public final TextView commissionsInfo;

  @NonNull
  public final TextView commissionsText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView paymentsInfo;

  @NonNull
  public final TextView paymentsText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView purchasesText;

  @NonNull
  public final TextView totalText;

  /**
   * The parameter order matches the field order and the lookup order in bind, and bind passes them
   * by position. All fourteen are TextView, so reordering parameters without updating the call
   * would swap views with no compile error.
   */
  private LayoutNetworkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountIdText,
      @NonNull TextView balanceInfo,
      @NonNull TextView balanceText,
      @NonNull TextView chargesText,
      @NonNull TextView commissionsInfo,
      @NonNull TextView commissionsText,
      @NonNull TextView idText,
      @NonNull TextView levelText,
      @NonNull TextView nameText,
      @NonNull TextView paymentsInfo,
      @NonNull TextView paymentsText,
      @NonNull TextView periodText,
      @NonNull TextView purchasesText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.accountIdText = accountIdText;
    this.balanceInfo = balanceInfo;
    this.balanceText = balanceText;
    this.chargesText = chargesText;
    this.commissionsInfo = commissionsInfo;
    this.commissionsText = commissionsText;
    this.idText = idText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.paymentsInfo = paymentsInfo;
    this.paymentsText = paymentsText;
    this.periodText = periodText;
    this.purchasesText = purchasesText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only shapes layout parameters; attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_network_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the alphabetical order of the IDs, and the first null stops the chain. If
    // every view is present except period_text, then purchases_text and total_text are never
    // searched, and the message names period_text.
    missingId: {
      id = R.id.account_id_text;
      TextView accountIdText = ViewBindings.findChildViewById(rootView, id);
      if (accountIdText == null) {
        break missingId;
      }

      id = R.id.balance_info;
      TextView balanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfo == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.charges_text;
      TextView chargesText = ViewBindings.findChildViewById(rootView, id);
      if (chargesText == null) {
        break missingId;
      }

      id = R.id.commissions_info;
      TextView commissionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (commissionsInfo == null) {
        break missingId;
      }

      id = R.id.commissions_text;
      TextView commissionsText = ViewBindings.findChildViewById(rootView, id);
      if (commissionsText == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.payments_info;
      TextView paymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentsInfo == null) {
        break missingId;
      }

      id = R.id.payments_text;
      TextView paymentsText = ViewBindings.findChildViewById(rootView, id);
      if (paymentsText == null) {
        break missingId;
      }

      id = R.id.period_text;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.purchases_text;
      TextView purchasesText = ViewBindings.findChildViewById(rootView, id);
      if (purchasesText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and the fourteen views are passed in constructor
      // order.
      return new LayoutNetworkDetailBinding((LinearLayout) rootView, accountIdText, balanceInfo, balanceText, chargesText, commissionsInfo, commissionsText, idText, levelText, nameText, paymentsInfo, paymentsText, periodText, purchasesText, totalText);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/total_text, and
    // that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
