/*
 * Binds a ticket layout with three container layouts, twelve text views and four buttons. The text
 * views cover product, node, address, status, pos, creating user, transaction ID, reference,
 * account number, auth folio, operation date and amount. inflate builds the view detached and
 * calls bind. bind performs nineteen lookups one after another beneath the root and constructs the
 * binding only when all succeed. The root is kept as an untyped View, so any root element is
 * accepted, while every child must exist and match its declared class.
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

public final class FragmentQrTicketBinding implements ViewBinding {
  /**
   * Held as View rather than a layout type, so bind never casts the root and getRoot returns
   * exactly the view passed to bind.
   */
  @NonNull
  private final View rootView;

  /**
   * Found among the root's descendants, so this is a separate view from rootView. A layout whose
   * outermost element itself carried root_layout would not satisfy the lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout ticketContainer;

  @NonNull
  public final LinearLayout LnTicket;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView nodeNameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView posText;

  @NonNull
  public final TextView createUserText;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView authFolioText;

  @NonNull
  public final TextView operationDateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton newSaleButton;

  @NonNull
  public final MaterialButton printButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Private, so only bind creates instances, and every argument has passed its null check first.
   */
  private FragmentQrTicketBinding(@NonNull View rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout ticketContainer,
      @NonNull LinearLayout LnTicket,
      @NonNull TextView productNameText,
      @NonNull TextView nodeNameText,
      @NonNull TextView addressText,
      @NonNull TextView statusText,
      @NonNull TextView posText,
      @NonNull TextView createUserText,
      @NonNull TextView transactionIdText,
      @NonNull TextView referenceText,
      @NonNull TextView accountNumberText,
      @NonNull TextView authFolioText,
      @NonNull TextView operationDateText,
      @NonNull TextView amountText,
      @NonNull MaterialButton closeButton,
      @NonNull MaterialButton newSaleButton,
      @NonNull MaterialButton printButton,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ticketContainer = ticketContainer;
    this.LnTicket = LnTicket;
    this.productNameText = productNameText;
    this.nodeNameText = nodeNameText;
    this.addressText = addressText;
    this.statusText = statusText;
    this.posText = posText;
    this.createUserText = createUserText;
    this.transactionIdText = transactionIdText;
    this.referenceText = referenceText;
    this.accountNumberText = accountNumberText;
    this.authFolioText = authFolioText;
    this.operationDateText = operationDateText;
    this.amountText = amountText;
    this.closeButton = closeButton;
    this.newSaleButton = newSaleButton;
    this.printButton = printButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Attaching, when requested, happens afterwards with addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrTicketBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below starts from rootView and searches each child's whole subtree. The text
    // views are therefore found wherever they sit among the nested layouts, as long as they are
    // under the root.
    missingId: {
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ticket_container;
      FrameLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      id = R.id.LnTicket;
      LinearLayout LnTicket = ViewBindings.findChildViewById(rootView, id);
      if (LnTicket == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.node_name_text;
      TextView nodeNameText = ViewBindings.findChildViewById(rootView, id);
      if (nodeNameText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.pos_text;
      TextView posText = ViewBindings.findChildViewById(rootView, id);
      if (posText == null) {
        break missingId;
      }

      id = R.id.create_user_text;
      TextView createUserText = ViewBindings.findChildViewById(rootView, id);
      if (createUserText == null) {
        break missingId;
      }

      id = R.id.transaction_id_text;
      TextView transactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdText == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.account_number_text;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.auth_folio_text;
      TextView authFolioText = ViewBindings.findChildViewById(rootView, id);
      if (authFolioText == null) {
        break missingId;
      }

      id = R.id.operation_date_text;
      TextView operationDateText = ViewBindings.findChildViewById(rootView, id);
      if (operationDateText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Buttons are looked up after all text views. A layout missing both a text view and a button
      // reports only the text view, since the first null ends the block.
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.new_sale_button;
      MaterialButton newSaleButton = ViewBindings.findChildViewById(rootView, id);
      if (newSaleButton == null) {
        break missingId;
      }

      id = R.id.print_button;
      MaterialButton printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Nineteen found views plus the root are passed by position, so this call must follow the
      // constructor's parameter order exactly. Many neighbouring parameters share the TextView
      // type, so a swapped pair would still compile and bind the wrong fields.
      return new FragmentQrTicketBinding(rootView, rootLayout, ticketContainer, LnTicket, productNameText, nodeNameText, addressText, statusText, posText, createUserText, transactionIdText, referenceText, accountNumberText, authFolioText, operationDateText, amountText, closeButton, newSaleButton, printButton, shareButton);
    }
    // Example: with every view present except share_button, all earlier lookups succeed and id
    // ends as share_button. The exception message then names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
