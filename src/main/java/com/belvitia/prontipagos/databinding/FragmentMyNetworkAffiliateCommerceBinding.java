/*
 * Inflates or binds fragment_my_network_affiliate_commerce, whose root must be a LinearLayout, and
 * exposes three TextInputEditText fields, a ProgressBar and a MaterialButton. inflate produces the
 * root and passes it to bind. bind checks the five children in field order and constructs the
 * binding only when every one is present. Otherwise it throws, naming the first absent ID.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_my_network_affiliate_commerce: My network: affiliate a commerce.
 */
public final class FragmentMyNetworkAffiliateCommerceBinding implements ViewBinding {
  /**
   * Matches the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * Private and called only from bind, so every instance has all five views set.
   */
  private FragmentMyNetworkAffiliateCommerceBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText nameInput, @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput, @NonNull ProgressBar loadingView, @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.loadingView = loadingView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root passed to bind, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkAffiliateCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkAffiliateCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which bind needs. The
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_network_affiliate_commerce, parent, false);
    if (attachToParent) {
      // Only runs when attaching was asked for, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkAffiliateCommerceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The three input fields are checked first, in the order name, email, phone. The first one
      // missing ends the search.
      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // loading_view is also a ProgressBar ID in fragment_my_network_detailed_activity. Each
      // binding searches only below its own root, so the two do not interfere.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new FragmentMyNetworkAffiliateCommerceBinding((LinearLayout) rootView, nameInput, emailInput, phoneInput, loadingView, sendButton);
    }
    // For example, if email_input is missing, name_input passes, and the message names email_input
    // as package:id/email_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
