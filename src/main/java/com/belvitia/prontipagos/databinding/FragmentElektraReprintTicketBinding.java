/*
 * Binds the fragment_elektra_reprint_ticket layout to typed fields: ticket text views, a nested
 * ScrollView and LinearLayout, and print and share buttons. inflate makes the view tree and passes
 * it to bind. bind searches the whole subtree below the root for sixteen views, in alphabetical
 * field order. Every lookup starts from the root, so it does not matter whether a view sits inside
 * the ScrollView or the ticket layout. The first view not found ends binding with a
 * NullPointerException naming its ID, and the root must be a LinearLayout.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.belvitia.prontipagos.R;

public final class FragmentElektraReprintTicketBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is why bind casts the view it receives and getRoot returns the
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView folioText;

  /**
   * A LinearLayout found by ID below the root. Because findChildViewById never matches the
   * starting view, it is always a different view from rootView.
   */
  @NonNull
  public final LinearLayout lnTicket;

  @NonNull
  public final TextView nodeNameText;

  @NonNull
  public final TextView posText;

  @NonNull
  public final MaterialButton printButton;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView statusText;

  /**
   * Held as a bound view rather than as the root. The recursive search from rootView still reaches
   * the views inside it.
   */
  @NonNull
  public final ScrollView svLayoutElektraTicketReprint;

  @NonNull
  public final TextView transactionText;

  @NonNull
  public final TextView userText;

  /**
   * Private, so an instance exists only after bind has confirmed all sixteen views.
   */
  private FragmentElektraReprintTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText, @NonNull TextView addressText, @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView folioText, @NonNull LinearLayout lnTicket, @NonNull TextView nodeNameText, @NonNull TextView posText, @NonNull MaterialButton printButton, @NonNull TextView productText, @NonNull TextView referenceText, @NonNull MaterialButton shareButton, @NonNull TextView statusText, @NonNull ScrollView svLayoutElektraTicketReprint, @NonNull TextView transactionText, @NonNull TextView userText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.addressText = addressText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.folioText = folioText;
    this.lnTicket = lnTicket;
    this.nodeNameText = nodeNameText;
    this.posText = posText;
    this.printButton = printButton;
    this.productText = productText;
    this.referenceText = referenceText;
    this.shareButton = shareButton;
    this.statusText = statusText;
    this.svLayoutElektraTicketReprint = svLayoutElektraTicketReprint;
    this.transactionText = transactionText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElektraReprintTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElektraReprintTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach is false. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_elektra_reprint_ticket, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the view is fully built before it joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElektraReprintTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block early leaves id at the first missing view.
    // If the share button and user text were both absent, id would stay R.id.share_button, because
    // share_button is looked up before user_text.
    missingId: {
      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.folio_text;
      TextView folioText = ViewBindings.findChildViewById(rootView, id);
      if (folioText == null) {
        break missingId;
      }

      id = R.id.ln_ticket;
      // Found by the same search as the text views, not used as the starting point for later
      // lookups.
      LinearLayout lnTicket = ViewBindings.findChildViewById(rootView, id);
      if (lnTicket == null) {
        break missingId;
      }

      id = R.id.node_name_text;
      TextView nodeNameText = ViewBindings.findChildViewById(rootView, id);
      if (nodeNameText == null) {
        break missingId;
      }

      id = R.id.pos_text;
      TextView posText = ViewBindings.findChildViewById(rootView, id);
      if (posText == null) {
        break missingId;
      }

      id = R.id.print_button;
      MaterialButton printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.product_text;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sv_layout_elektra_ticket_reprint;
      // Looked up like any other view. The fields that follow are still searched from rootView.
      ScrollView svLayoutElektraTicketReprint = ViewBindings.findChildViewById(rootView, id);
      if (svLayoutElektraTicketReprint == null) {
        break missingId;
      }

      id = R.id.transaction_text;
      TextView transactionText = ViewBindings.findChildViewById(rootView, id);
      if (transactionText == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast to LinearLayout then fails if the
      // layout's root has another type.
      return new FragmentElektraReprintTicketBinding((LinearLayout) rootView, accountText, addressText, amountText, dateText, folioText, lnTicket, nodeNameText, posText, printButton, productText, referenceText, shareButton, statusText, svLayoutElektraTicketReprint, transactionText, userText);
    }
    // The numeric ID of the missing view is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
