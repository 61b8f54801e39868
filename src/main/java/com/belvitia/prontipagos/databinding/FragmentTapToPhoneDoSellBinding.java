/*
 * Holds typed references to the views of the fragment_tap_to_phone_do_sell layout, so callers
 * reach its three text inputs and two buttons without their own lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind first resolves the
 * LinearLayout container and then finds every other view beneath it. A binding is only returned
 * with all six references filled; if any id is absent, bind throws instead.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_tap_to_phone_do_sell.
 */
public final class FragmentTapToPhoneDoSellBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is either the view handed to bind itself or a descendant of it that
   * carries do_sell_root.
   */
  @NonNull
  public final LinearLayout doSellRoot;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialButton buttonBack;

  /**
   * Stores the views as given, without checks; bind is the path that ensures each one was actually
   * found.
   */
  public FragmentTapToPhoneDoSellBinding(@NonNull LinearLayout doSellRoot,
      @NonNull TextInputEditText amountInput,
      @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputEditText phoneInput,
      @NonNull MaterialButton buttonConfirm,
      @NonNull MaterialButton buttonBack) {
    this.doSellRoot = doSellRoot;
    this.amountInput = amountInput;
    this.descriptionInput = descriptionInput;
    this.phoneInput = phoneInput;
    this.buttonConfirm = buttonConfirm;
    this.buttonBack = buttonBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return doSellRoot;
  }

  @NonNull
  public static FragmentTapToPhoneDoSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTapToPhoneDoSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tap_to_phone_do_sell, parent, false);
    // Inflation above never attaches, so attaching happens here; when attachToParent is true,
    // parent must not be null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTapToPhoneDoSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // holding the first id, in this order, that was not found.
    missingId: {
      id = R.id.do_sell_root;
      // findChildViewById searches only below the view it is given, never that view itself, which
      // is why rootView's own id is compared first; a root with this id that is not a LinearLayout
      // fails the cast with ClassCastException.
      LinearLayout doSellRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (doSellRoot == null) {
        break missingId;
      }

      id = R.id.amount_input;
      // From here the search runs under the resolved container, not rootView, so these views must
      // sit inside do_sell_root.
      TextInputEditText amountInput = ViewBindings.findChildViewById(doSellRoot, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.description_input;
      TextInputEditText descriptionInput = ViewBindings.findChildViewById(doSellRoot, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(doSellRoot, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(doSellRoot, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(doSellRoot, id);
      if (buttonBack == null) {
        break missingId;
      }

      return new FragmentTapToPhoneDoSellBinding(doSellRoot, amountInput, descriptionInput, phoneInput, buttonConfirm, buttonBack);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // names the missing view, for example a layout without button_back reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
