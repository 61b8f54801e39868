/*
 * Binds the fragment_cardless_qr layout, a LinearLayout root with amount, registration-id and
 * payment-link TextViews, a QR ImageView and accept and cancel MaterialButtons. Callers get the
 * tree either from inflate, which creates it detached and may then add it to a parent, or by
 * passing an existing view to bind. bind finds the root, then the six children beneath it in
 * declaration order, and throws a NullPointerException with the resource name of the first one it
 * cannot find.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_cardless_qr.
 */
public final class FragmentCardlessQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout cardlessQrRoot;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView registrationIdText;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView paymentLinkText;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Public and unchecked: it assigns the seven views exactly as passed, in the same order as the
   * fields.
   */
  public FragmentCardlessQrBinding(@NonNull LinearLayout cardlessQrRoot,
      @NonNull TextView amountText,
      @NonNull TextView registrationIdText,
      @NonNull ImageView qrImage,
      @NonNull TextView paymentLinkText,
      @NonNull MaterialButton acceptButton,
      @NonNull MaterialButton cancelButton) {
    this.cardlessQrRoot = cardlessQrRoot;
    this.amountText = amountText;
    this.registrationIdText = registrationIdText;
    this.qrImage = qrImage;
    this.paymentLinkText = paymentLinkText;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cardlessQrRoot;
  }

  @NonNull
  public static FragmentCardlessQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardlessQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cardless_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardlessQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cardless_qr_root;
      // Testing rootView's own id first matters because findChildViewById looks only at
      // descendants; without it, binding the layout's root view directly would fail.
      LinearLayout cardlessQrRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (cardlessQrRoot == null) {
        break missingId;
      }

      id = R.id.amount_text;
      // From here on the search starts at cardlessQrRoot, so only views inside that root count.
      TextView amountText = ViewBindings.findChildViewById(cardlessQrRoot, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.registration_id_text;
      TextView registrationIdText = ViewBindings.findChildViewById(cardlessQrRoot, id);
      if (registrationIdText == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(cardlessQrRoot, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.payment_link_text;
      TextView paymentLinkText = ViewBindings.findChildViewById(cardlessQrRoot, id);
      if (paymentLinkText == null) {
        break missingId;
      }

      // Checked before cancelButton; with both buttons absent, the error names accept_button.
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(cardlessQrRoot, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(cardlessQrRoot, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentCardlessQrBinding(cardlessQrRoot, amountText, registrationIdText, qrImage, paymentLinkText, acceptButton, cancelButton);
    }
    // The label name is reused as a local String; once the block is left by break, the id of the
    // failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
