/*
 * Wraps the fragment_sucess_ttp_sell layout in eleven typed views found inside a LinearLayout that
 * carries the success_ttp_root ID. bind first locates that container, accepting either the view it
 * was given or one below it. It then looks up every other view only under that container, so the
 * container, not the passed view, becomes the binding's root. The inflate overloads end in bind.
 * The constructor is public, so instances can also be built directly from views the caller already
 * holds.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_sucess_ttp_sell.
 */
public final class FragmentSucessTtpSellBinding implements ViewBinding {
  /**
   * Stands in for a separate root field: getRoot returns it, and bind uses it as the starting
   * point for all other lookups.
   */
  @NonNull
  public final LinearLayout successTtpRoot;

  /**
   * Bound as a FrameLayout, so the view with this ID must be a FrameLayout or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout ticketView;

  @NonNull
  public final LinearLayout cobroLayout;

  @NonNull
  public final TextView tvCobroMessageSucess;

  @NonNull
  public final TextView tvCobroAmountCobroExitoso;

  @NonNull
  public final TextView tvCobroNodeIdCobroExitoso;

  @NonNull
  public final TextView tvCobroTimestampValue;

  @NonNull
  public final TextView tvCobroNetworkCobroExitoso;

  @NonNull
  public final TextView tvCobroIdentifierValue;

  @NonNull
  public final MaterialButton btnCobroShareWhatsapp;

  @NonNull
  public final MaterialButton btnCobroShareSms;

  @NonNull
  public final MaterialButton btnCobroTicketWeb;

  /**
   * Public, so a binding can be made from views obtained elsewhere, without bind's lookups; no
   * null checks are performed here.
   */
  public FragmentSucessTtpSellBinding(@NonNull LinearLayout successTtpRoot,
      @NonNull FrameLayout ticketView,
      @NonNull LinearLayout cobroLayout,
      @NonNull TextView tvCobroMessageSucess,
      @NonNull TextView tvCobroAmountCobroExitoso,
      @NonNull TextView tvCobroNodeIdCobroExitoso,
      @NonNull TextView tvCobroTimestampValue,
      @NonNull TextView tvCobroNetworkCobroExitoso,
      @NonNull TextView tvCobroIdentifierValue,
      @NonNull MaterialButton btnCobroShareWhatsapp,
      @NonNull MaterialButton btnCobroShareSms,
      @NonNull MaterialButton btnCobroTicketWeb) {
    this.successTtpRoot = successTtpRoot;
    this.ticketView = ticketView;
    this.cobroLayout = cobroLayout;
    this.tvCobroMessageSucess = tvCobroMessageSucess;
    this.tvCobroAmountCobroExitoso = tvCobroAmountCobroExitoso;
    this.tvCobroNodeIdCobroExitoso = tvCobroNodeIdCobroExitoso;
    this.tvCobroTimestampValue = tvCobroTimestampValue;
    this.tvCobroNetworkCobroExitoso = tvCobroNetworkCobroExitoso;
    this.tvCobroIdentifierValue = tvCobroIdentifierValue;
    this.btnCobroShareWhatsapp = btnCobroShareWhatsapp;
    this.btnCobroShareSms = btnCobroShareSms;
    this.btnCobroTicketWeb = btnCobroTicketWeb;
  }

  @Override
  @NonNull
  public View getRoot() {
    // If bind found success_ttp_root below the view it was given rather than at it, this returns
    // that inner container, not the view passed to bind or inflated.
    return successTtpRoot;
  }

  @NonNull
  public static FragmentSucessTtpSellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no container layout parameters and no addView
    // call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucessTtpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view, which bind then checks
    // for the success_ttp_root ID.
    View root = inflater.inflate(R.layout.fragment_sucess_ttp_sell, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucessTtpSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.success_ttp_root;
      // findChildViewById does not match the view it starts from, so the root's own ID is compared
      // first. When the inflated top view carries success_ttp_root it is used directly; otherwise
      // the container is searched for among its descendants.
      LinearLayout successTtpRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (successTtpRoot == null) {
        break missingId;
      }

      id = R.id.ticket_view;
      // This and every later lookup start from successTtpRoot rather than rootView, so a view
      // placed beside the container but still under rootView would be reported missing.
      FrameLayout ticketView = ViewBindings.findChildViewById(successTtpRoot, id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.cobro_layout;
      LinearLayout cobroLayout = ViewBindings.findChildViewById(successTtpRoot, id);
      if (cobroLayout == null) {
        break missingId;
      }

      id = R.id.tv_cobro_message_sucess;
      TextView tvCobroMessageSucess = ViewBindings.findChildViewById(successTtpRoot, id);
      if (tvCobroMessageSucess == null) {
        break missingId;
      }

      id = R.id.tv_cobro_amount_cobro_exitoso;
      TextView tvCobroAmountCobroExitoso = ViewBindings.findChildViewById(successTtpRoot, id);
      if (tvCobroAmountCobroExitoso == null) {
        break missingId;
      }

      id = R.id.tv_cobro_node_id_cobro_exitoso;
      TextView tvCobroNodeIdCobroExitoso = ViewBindings.findChildViewById(successTtpRoot, id);
      if (tvCobroNodeIdCobroExitoso == null) {
        break missingId;
      }

      id = R.id.tv_cobro_timestamp_value;
      // Check order decides only which ID is reported: with both tv_cobro_timestamp_value and
      // tv_cobro_identifier_value absent, the message names the timestamp view because it is
      // checked first.
      TextView tvCobroTimestampValue = ViewBindings.findChildViewById(successTtpRoot, id);
      if (tvCobroTimestampValue == null) {
        break missingId;
      }

      id = R.id.tv_cobro_network_cobro_exitoso;
      TextView tvCobroNetworkCobroExitoso = ViewBindings.findChildViewById(successTtpRoot, id);
      if (tvCobroNetworkCobroExitoso == null) {
        break missingId;
      }

      id = R.id.tv_cobro_identifier_value;
      TextView tvCobroIdentifierValue = ViewBindings.findChildViewById(successTtpRoot, id);
      if (tvCobroIdentifierValue == null) {
        break missingId;
      }

      id = R.id.btn_cobro_share_whatsapp;
      MaterialButton btnCobroShareWhatsapp = ViewBindings.findChildViewById(successTtpRoot, id);
      if (btnCobroShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_cobro_share_sms;
      MaterialButton btnCobroShareSms = ViewBindings.findChildViewById(successTtpRoot, id);
      if (btnCobroShareSms == null) {
        break missingId;
      }

      id = R.id.btn_cobro_ticket_web;
      MaterialButton btnCobroTicketWeb = ViewBindings.findChildViewById(successTtpRoot, id);
      if (btnCobroTicketWeb == null) {
        break missingId;
      }

      // No cast of rootView happens here; the only typed root is successTtpRoot, already cast when
      // it was found.
      return new FragmentSucessTtpSellBinding(successTtpRoot, ticketView, cobroLayout, tvCobroMessageSucess, tvCobroAmountCobroExitoso, tvCobroNodeIdCobroExitoso, tvCobroTimestampValue, tvCobroNetworkCobroExitoso, tvCobroIdentifierValue, btnCobroShareWhatsapp, btnCobroShareSms, btnCobroTicketWeb);
    }
    // If rootView itself has no resources entry for the failing ID, getResourceName throws
    // Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the qualified resource name is thrown, so a missing share
    // button is reported with a name ending in id/btn_cobro_share_sms or
    // id/btn_cobro_share_whatsapp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
