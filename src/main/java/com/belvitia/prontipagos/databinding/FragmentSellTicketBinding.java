/*
 * Wraps the fragment_sell_ticket layout in twenty-one typed child references: four LinearLayouts,
 * thirteen TextViews and four MaterialButtons, all held in public final fields. The inflate
 * overloads build the view tree and pass it to bind. bind looks the children up by ID in a fixed
 * order and stops at the first one that is absent. Unlike a root cast to a concrete container, the
 * root here is kept as a plain View. Any root view type is therefore accepted, as long as every
 * listed ID exists somewhere below it.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSellTicketBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout LnTicket;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView productTypeText;

  @NonNull
  public final TextView amountText;

  /**
   * Bound as a field of its own, separate from commissionText, so callers can reach the container
   * and the text independently.
   */
  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView posText;

  @NonNull
  public final TextView posNameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView authText;

  /**
   * Like the commission and total containers, this layout is bound alongside its text field, and
   * both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout additionalInfoLayout;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton printButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Private, so instances come only from bind, after all twenty-one references have been checked
   * for null.
   */
  private FragmentSellTicketBinding(@NonNull View rootView,
      @NonNull LinearLayout LnTicket,
      @NonNull TextView statusText,
      @NonNull TextView dateText,
      @NonNull TextView referenceText,
      @NonNull TextView productText,
      @NonNull TextView productTypeText,
      @NonNull TextView amountText,
      @NonNull LinearLayout commissionLayout,
      @NonNull TextView commissionText,
      @NonNull LinearLayout totalLayout,
      @NonNull TextView totalText,
      @NonNull TextView posText,
      @NonNull TextView posNameText,
      @NonNull TextView addressText,
      @NonNull TextView authText,
      @NonNull LinearLayout additionalInfoLayout,
      @NonNull TextView additionalInfoText,
      @NonNull MaterialButton shareButton,
      @NonNull MaterialButton printButton,
      @NonNull MaterialButton closeButton,
      @NonNull MaterialButton backButton) {
    this.rootView = rootView;
    this.LnTicket = LnTicket;
    this.statusText = statusText;
    this.dateText = dateText;
    this.referenceText = referenceText;
    this.productText = productText;
    this.productTypeText = productTypeText;
    this.amountText = amountText;
    this.commissionLayout = commissionLayout;
    this.commissionText = commissionText;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.posText = posText;
    this.posNameText = posNameText;
    this.addressText = addressText;
    this.authText = authText;
    this.additionalInfoLayout = additionalInfoLayout;
    this.additionalInfoText = additionalInfoText;
    this.shareButton = shareButton;
    this.printButton = printButton;
    this.closeButton = closeButton;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters; attachToParent false
    // avoids the addView call that would fail on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's top view; any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sell_ticket, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellTicketBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID that failed is still available after the break for
    // building the message.
    int id;
    // A break from any check skips the return and lands on the throw, so bind never returns a
    // binding with a missing view.
    missingId: {
      // Lookups cover only the views below rootView, so a root carrying one of these IDs would not
      // count as a match.
      id = R.id.LnTicket;
      LinearLayout LnTicket = ViewBindings.findChildViewById(rootView, id);
      if (LnTicket == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.product_text;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.product_type_text;
      TextView productTypeText = ViewBindings.findChildViewById(rootView, id);
      if (productTypeText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Each lookup starts again from rootView rather than from an earlier container, so a view's
      // nesting does not matter as long as it lies below the root.
      id = R.id.commission_layout;
      LinearLayout commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commission_text;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.pos_text;
      TextView posText = ViewBindings.findChildViewById(rootView, id);
      if (posText == null) {
        break missingId;
      }

      id = R.id.pos_name_text;
      TextView posNameText = ViewBindings.findChildViewById(rootView, id);
      if (posNameText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.auth_text;
      TextView authText = ViewBindings.findChildViewById(rootView, id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.additional_info_layout;
      LinearLayout additionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLayout == null) {
        break missingId;
      }

      id = R.id.additional_info_text;
      TextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Order only affects the report: with share_button and print_button both absent, the message
      // names share_button because it is checked first.
      id = R.id.print_button;
      MaterialButton printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // rootView goes in uncast, so no ClassCastException can occur here, whatever kind of view
      // the layout's top element is.
      return new FragmentSellTicketBinding(rootView, LnTicket, statusText, dateText, referenceText, productText, productTypeText, amountText, commissionLayout, commissionText, totalLayout, totalText, posText, posNameText, addressText, authText, additionalInfoLayout, additionalInfoText, shareButton, printButton, closeButton, backButton);
    }
    // getResourceName turns the failing integer into a qualified name, so a missing close button
    // shows up with a name ending in id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a broken layout fails at bind time instead of later, when
    // a field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
