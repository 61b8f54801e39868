/*
 * Binds the four option rows of the fragment_my_network_menu layout, each a LinearLayout, to final
 * fields next to the LinearLayout root. inflate builds the layout and hands its root to bind. bind
 * checks affiliate_option, payments_option, reports_option and info_option in that order and
 * throws a NullPointerException naming the first one absent. It creates the binding only when all
 * four are present.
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
 * View binding of fragment_my_network_menu: My network: menu.
 */
public final class FragmentMyNetworkMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The option rows are plain LinearLayouts, and this binding sets no listeners on them.
   */
  @NonNull
  public final LinearLayout affiliateOption;

  @NonNull
  public final LinearLayout paymentsOption;

  @NonNull
  public final LinearLayout reportsOption;

  @NonNull
  public final LinearLayout infoOption;

  private FragmentMyNetworkMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout affiliateOption, @NonNull LinearLayout paymentsOption, @NonNull LinearLayout reportsOption, @NonNull LinearLayout infoOption) {
    this.rootView = rootView;
    this.affiliateOption = affiliateOption;
    this.paymentsOption = paymentsOption;
    this.reportsOption = reportsOption;
    this.infoOption = infoOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_network_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the throw below can name whichever ID broke out of
      // the block.
      id = R.id.affiliate_option;
      LinearLayout affiliateOption = ViewBindings.findChildViewById(rootView, id);
      if (affiliateOption == null) {
        break missingId;
      }

      id = R.id.payments_option;
      LinearLayout paymentsOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentsOption == null) {
        break missingId;
      }

      id = R.id.reports_option;
      LinearLayout reportsOption = ViewBindings.findChildViewById(rootView, id);
      if (reportsOption == null) {
        break missingId;
      }

      id = R.id.info_option;
      LinearLayout infoOption = ViewBindings.findChildViewById(rootView, id);
      if (infoOption == null) {
        break missingId;
      }

      // All four options were found. The cast of the root to LinearLayout fails with a
      // ClassCastException if the root is another view type.
      return new FragmentMyNetworkMenuBinding((LinearLayout) rootView, affiliateOption, paymentsOption, reportsOption, infoOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
