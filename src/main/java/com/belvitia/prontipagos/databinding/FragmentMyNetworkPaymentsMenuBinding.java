/*
 * Binds the four LinearLayout entries of the fragment_my_network_payments_menu layout (active,
 * inactive, affiliates payments and referreds payments) beside its LinearLayout root. Both inflate
 * overloads inflate that layout and call bind. bind finds the four entries in that order and
 * throws a NullPointerException with the resource name of the first missing one. All fields are
 * final, so a binding always refers to the views of the tree it was bound to.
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

/**
 * View binding of fragment_my_network_payments_menu: My network: payments menu.
 */
public final class FragmentMyNetworkPaymentsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each entry is a plain LinearLayout; this binding attaches no listeners or state to them.
   */
  @NonNull
  public final LinearLayout activeLayout;

  @NonNull
  public final LinearLayout inactiveLayout;

  @NonNull
  public final LinearLayout affiliatesPaymentsLayout;

  @NonNull
  public final LinearLayout referredsPaymentsLayout;

  private FragmentMyNetworkPaymentsMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activeLayout, @NonNull LinearLayout inactiveLayout, @NonNull LinearLayout affiliatesPaymentsLayout, @NonNull LinearLayout referredsPaymentsLayout) {
    this.rootView = rootView;
    this.activeLayout = activeLayout;
    this.inactiveLayout = inactiveLayout;
    this.affiliatesPaymentsLayout = affiliatesPaymentsLayout;
    this.referredsPaymentsLayout = referredsPaymentsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkPaymentsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an inflate with no parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkPaymentsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_network_payments_menu, parent, false);
    // addView needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkPaymentsMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups proceed in field order. If both active_layout and inactive_layout are absent, only
      // active_layout is reported, because the first break ends the search.
      id = R.id.active_layout;
      LinearLayout activeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeLayout == null) {
        break missingId;
      }

      id = R.id.inactive_layout;
      LinearLayout inactiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (inactiveLayout == null) {
        break missingId;
      }

      id = R.id.affiliates_payments_layout;
      LinearLayout affiliatesPaymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (affiliatesPaymentsLayout == null) {
        break missingId;
      }

      id = R.id.referreds_payments_layout;
      LinearLayout referredsPaymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (referredsPaymentsLayout == null) {
        break missingId;
      }

      return new FragmentMyNetworkPaymentsMenuBinding((LinearLayout) rootView, activeLayout, inactiveLayout, affiliatesPaymentsLayout, referredsPaymentsLayout);
    }
    // getResourceName converts the integer ID held in id back to its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
