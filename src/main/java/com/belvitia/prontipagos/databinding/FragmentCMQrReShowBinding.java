/*
 * Binds the fragment_c_m_qr_re_show layout: a LinearLayout root holding three TextViews, an
 * ImageView and two MaterialButtons. bind resolves the root, then looks up the six children below
 * it in a set order, stopping at the first absent one. The labeled block lets every failure share
 * one throw that names the view by its resource name.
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
 * View binding of fragment_c_m_qr_re_show.
 */
public final class FragmentCMQrReShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout qrReShowRoot;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView registrationIdText;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView paymentLinkText;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Public constructor that stores the views as given without checking them, whereas bind rejects
   * any missing view before calling it.
   */
  public FragmentCMQrReShowBinding(@NonNull LinearLayout qrReShowRoot,
      @NonNull TextView amountText,
      @NonNull TextView registrationIdText,
      @NonNull ImageView qrImage,
      @NonNull TextView paymentLinkText,
      @NonNull MaterialButton shareButton,
      @NonNull MaterialButton closeButton) {
    this.qrReShowRoot = qrReShowRoot;
    this.amountText = amountText;
    this.registrationIdText = registrationIdText;
    this.qrImage = qrImage;
    this.paymentLinkText = paymentLinkText;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return qrReShowRoot;
  }

  @NonNull
  public static FragmentCMQrReShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCMQrReShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_c_m_qr_re_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCMQrReShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.qr_re_show_root;
      // Matches the given view itself when its id is qr_re_show_root, otherwise searches its
      // descendants, since findChildViewById never returns the view it starts from.
      LinearLayout qrReShowRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (qrReShowRoot == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(qrReShowRoot, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.registration_id_text;
      TextView registrationIdText = ViewBindings.findChildViewById(qrReShowRoot, id);
      if (registrationIdText == null) {
        break missingId;
      }

      // Lookups run in the fixed order amountText, registrationIdText, qrImage, paymentLinkText,
      // shareButton, closeButton; the first null decides which id appears in the error.
      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(qrReShowRoot, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.payment_link_text;
      TextView paymentLinkText = ViewBindings.findChildViewById(qrReShowRoot, id);
      if (paymentLinkText == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(qrReShowRoot, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(qrReShowRoot, id);
      if (closeButton == null) {
        break missingId;
      }

      // Argument order matches the constructor parameters, which mirror the field order.
      return new FragmentCMQrReShowBinding(qrReShowRoot, amountText, registrationIdText, qrImage, paymentLinkText, shareButton, closeButton);
    }
    // For example, a layout lacking close_button passes the five earlier child checks, leaves id
    // at R.id.close_button and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
