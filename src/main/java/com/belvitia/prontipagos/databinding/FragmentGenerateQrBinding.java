/*
 * Binds the fragment_generate_qr layout: an amount label and input, an info text and two buttons.
 * inflate creates the view tree and passes the root to bind. bind finds the five ids in a fixed
 * order and throws, naming the first one it cannot find, so a returned instance has every field
 * set.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentGenerateQrBinding implements ViewBinding {
  /**
   * The root is stored as View with no cast, so bind accepts any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Private: instances are created only by bind, after all five lookups have succeeded.
   */
  private FragmentGenerateQrBinding(@NonNull View rootView,
      @NonNull TextView amountText,
      @NonNull TextInputEditText amountInput,
      @NonNull TextView infoText,
      @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.amountInput = amountInput;
    this.infoText = infoText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root. When a parent is
    // given, the root still gets its layout params from it.
    View root = inflater.inflate(R.layout.fragment_generate_qr, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateQrBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early keeps id at the failed lookup's value. For example, if only
    // secondary_button is missing, the first four lookups succeed and the error names
    // secondary_button.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new FragmentGenerateQrBinding(rootView, amountText, amountInput, infoText, primaryButton, secondaryButton);
    }
    // getResourceName gives the full name of the failed id, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
