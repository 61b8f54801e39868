/*
 * View binding for activity_bank_accounts. inflate builds the layout and passes its root to bind.
 * bind finds five bank logo images and two store rows by id, and the binding holds those views
 * with the view it was bound from as its root.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;

/**
 * rootView is kept as a plain View with no cast, so any container that has these ids below it can
 * serve as the root.
 */
public final class ActivityBankAccountsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBbva;

  @NonNull
  public final ImageView ivAzteca;

  @NonNull
  public final ImageView ivBanamex;

  @NonNull
  public final ImageView ivSantander;

  @NonNull
  public final ImageView ivBancoppel;

  @NonNull
  public final LinearLayout llStoresPrimary;

  @NonNull
  public final LinearLayout llStoresSecondary;

  private ActivityBankAccountsBinding(@NonNull View rootView,
      @NonNull ImageView ivBbva,
      @NonNull ImageView ivAzteca,
      @NonNull ImageView ivBanamex,
      @NonNull ImageView ivSantander,
      @NonNull ImageView ivBancoppel,
      @NonNull LinearLayout llStoresPrimary,
      @NonNull LinearLayout llStoresSecondary) {
    this.rootView = rootView;
    this.ivBbva = ivBbva;
    this.ivAzteca = ivAzteca;
    this.ivBanamex = ivBanamex;
    this.ivSantander = ivSantander;
    this.ivBancoppel = ivBancoppel;
    this.llStoresPrimary = llStoresPrimary;
    this.llStoresSecondary = llStoresSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so bind receives the new layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_bank_accounts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * BankAccountsActivity binds the content frame the layout was inflated into, so the views are looked up below the given view.
   */
  @NonNull
  public static ActivityBankAccountsBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in field order. The first one not found stops the lookups, and the
    // exception names it.
    missingId: {
      id = R.id.iv_bbva;
      ImageView ivBbva = ViewBindings.findChildViewById(rootView, id);
      if (ivBbva == null) {
        break missingId;
      }

      id = R.id.iv_azteca;
      ImageView ivAzteca = ViewBindings.findChildViewById(rootView, id);
      if (ivAzteca == null) {
        break missingId;
      }

      id = R.id.iv_banamex;
      ImageView ivBanamex = ViewBindings.findChildViewById(rootView, id);
      if (ivBanamex == null) {
        break missingId;
      }

      id = R.id.iv_santander;
      ImageView ivSantander = ViewBindings.findChildViewById(rootView, id);
      if (ivSantander == null) {
        break missingId;
      }

      id = R.id.iv_bancoppel;
      ImageView ivBancoppel = ViewBindings.findChildViewById(rootView, id);
      if (ivBancoppel == null) {
        break missingId;
      }

      id = R.id.ll_stores_primary;
      LinearLayout llStoresPrimary = ViewBindings.findChildViewById(rootView, id);
      if (llStoresPrimary == null) {
        break missingId;
      }

      id = R.id.ll_stores_secondary;
      LinearLayout llStoresSecondary = ViewBindings.findChildViewById(rootView, id);
      if (llStoresSecondary == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The given view becomes what getRoot returns.
      return new ActivityBankAccountsBinding(rootView, ivBbva, ivAzteca, ivBanamex, ivSantander, ivBancoppel, llStoresPrimary, llStoresSecondary);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName resolves it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks one of the seven ids, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
