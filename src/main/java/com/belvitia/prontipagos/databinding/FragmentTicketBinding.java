/*
 * Gives typed access to the views of the fragment_ticket layout: a LinearLayout container, a
 * FrameLayout, a nested LinearLayout, six text views and four buttons. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing view tree to bind; both
 * paths end in bind. bind locates the container, then looks up each remaining view under it in a
 * fixed order. It either returns a binding with all thirteen references set or throws a
 * NullPointerException naming the first id it could not find.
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
 * View binding of fragment_ticket.
 */
public final class FragmentTicketBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind takes it from rootView itself when rootView has the root_layout
   * id, otherwise from rootView's descendants.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout ticketView;

  @NonNull
  public final LinearLayout LnTicket;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView sysparAmountText;

  @NonNull
  public final TextView chargeAmountText;

  @NonNull
  public final TextView mercadoPagoIdText;

  @NonNull
  public final TextView nodeIdText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialButton printButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Assigns the references without checking them, so a binding built here directly is only as
   * complete as its arguments; bind supplies views it has already checked for null.
   */
  public FragmentTicketBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout ticketView,
      @NonNull LinearLayout LnTicket,
      @NonNull TextView statusText,
      @NonNull TextView sysparAmountText,
      @NonNull TextView chargeAmountText,
      @NonNull TextView mercadoPagoIdText,
      @NonNull TextView nodeIdText,
      @NonNull TextView dateText,
      @NonNull MaterialButton printButton,
      @NonNull MaterialButton saveButton,
      @NonNull MaterialButton shareButton,
      @NonNull MaterialButton closeButton) {
    this.rootLayout = rootLayout;
    this.ticketView = ticketView;
    this.LnTicket = LnTicket;
    this.statusText = statusText;
    this.sysparAmountText = sysparAmountText;
    this.chargeAmountText = chargeAmountText;
    this.mercadoPagoIdText = mercadoPagoIdText;
    this.nodeIdText = nodeIdText;
    this.dateText = dateText;
    this.printButton = printButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, and only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    // A true flag with a null parent throws from the addView call, so callers attaching must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup; a break therefore leaves it set to the id that failed,
    // and the message below is built from it.
    missingId: {
      id = R.id.root_layout;
      // Comparing rootView's own id covers the case where rootView already is the container, since
      // findChildViewById skips the view it starts from.
      LinearLayout rootLayout = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The lookups run in this sequence, so when several views are missing only the earliest one
      // here is reported.
      id = R.id.ticket_view;
      // Searching under rootLayout rather than rootView means each view must sit inside the
      // container.
      FrameLayout ticketView = ViewBindings.findChildViewById(rootLayout, id);
      if (ticketView == null) {
        break missingId;
      }

      // The id and the field both use LnTicket exactly as it is spelled, unlike the lowercase ids
      // around it.
      id = R.id.LnTicket;
      LinearLayout LnTicket = ViewBindings.findChildViewById(rootLayout, id);
      if (LnTicket == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootLayout, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.syspar_amount_text;
      TextView sysparAmountText = ViewBindings.findChildViewById(rootLayout, id);
      if (sysparAmountText == null) {
        break missingId;
      }

      id = R.id.charge_amount_text;
      TextView chargeAmountText = ViewBindings.findChildViewById(rootLayout, id);
      if (chargeAmountText == null) {
        break missingId;
      }

      id = R.id.mercado_pago_id_text;
      TextView mercadoPagoIdText = ViewBindings.findChildViewById(rootLayout, id);
      if (mercadoPagoIdText == null) {
        break missingId;
      }

      id = R.id.node_id_text;
      TextView nodeIdText = ViewBindings.findChildViewById(rootLayout, id);
      if (nodeIdText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootLayout, id);
      if (dateText == null) {
        break missingId;
      }

      // The four buttons are found the same way as the text views; their click handling is set by
      // whoever holds the binding.
      id = R.id.print_button;
      MaterialButton printButton = ViewBindings.findChildViewById(rootLayout, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootLayout, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootLayout, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootLayout, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new FragmentTicketBinding(rootLayout, ticketView, LnTicket, statusText, sysparAmountText, chargeAmountText, mercadoPagoIdText, nodeIdText, dateText, printButton, saveButton, shareButton, closeButton);
    }
    // getResourceName turns the int id into its full resource name so the thrown message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
