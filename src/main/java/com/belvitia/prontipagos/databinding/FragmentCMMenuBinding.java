/*
 * Binds the fragment_c_m_menu layout to a LinearLayout root and two LinearLayout option rows. bind
 * locates the root by its own id or among the descendants of the given view, then finds each
 * option under that root; if any lookup fails it throws a NullPointerException naming the missing
 * id instead of returning a partial binding.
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
 * View binding of fragment_c_m_menu.
 */
public final class FragmentCMMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout cmMenuRoot;

  @NonNull
  public final LinearLayout paymentOption;

  @NonNull
  public final LinearLayout referencePaymentOption;

  public FragmentCMMenuBinding(@NonNull LinearLayout cmMenuRoot,
      @NonNull LinearLayout paymentOption,
      @NonNull LinearLayout referencePaymentOption) {
    this.cmMenuRoot = cmMenuRoot;
    this.paymentOption = paymentOption;
    this.referencePaymentOption = referencePaymentOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cmMenuRoot;
  }

  @NonNull
  public static FragmentCMMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCMMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_c_m_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCMMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cm_menu_root;
      // The cast assumes the view carrying cm_menu_root is a LinearLayout; a view of another type
      // with that id raises a ClassCastException.
      LinearLayout cmMenuRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (cmMenuRoot == null) {
        break missingId;
      }

      id = R.id.payment_option;
      LinearLayout paymentOption = ViewBindings.findChildViewById(cmMenuRoot, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.reference_payment_option;
      // Checked after paymentOption, so when both rows are missing only payment_option is
      // reported.
      LinearLayout referencePaymentOption = ViewBindings.findChildViewById(cmMenuRoot, id);
      if (referencePaymentOption == null) {
        break missingId;
      }

      return new FragmentCMMenuBinding(cmMenuRoot, paymentOption, referencePaymentOption);
    }
    // Reached only through a break; the resource name is resolved from rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
