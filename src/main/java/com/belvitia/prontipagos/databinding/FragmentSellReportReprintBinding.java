/*
 * Wraps the fragment_sell_report_reprint layout in twelve typed child references: two
 * LinearLayouts, eight TextViews and two MaterialButtons, each kept in a public final field for
 * the screen that fills them. The inflate overloads create the view tree and hand it to bind. bind
 * checks the views one by one in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. Fields never change after
 * construction, so one binding stays tied to one inflated tree.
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
import com.google.android.material.button.MaterialButton;

import com.belvitia.prontipagos.R;

public final class FragmentSellReportReprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LnTicket;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout conRep;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView folioText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nodeText;

  @NonNull
  public final MaterialButton printButton;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private FragmentSellReportReprintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LnTicket, @NonNull TextView amountText, @NonNull MaterialButton backButton, @NonNull LinearLayout conRep, @NonNull TextView dateText, @NonNull TextView folioText, @NonNull TextView messageText, @NonNull TextView nodeText, @NonNull MaterialButton printButton, @NonNull TextView productText, @NonNull TextView referenceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.LnTicket = LnTicket;
    this.amountText = amountText;
    this.backButton = backButton;
    this.conRep = conRep;
    this.dateText = dateText;
    this.folioText = folioText;
    this.messageText = messageText;
    this.nodeText = nodeText;
    this.printButton = printButton;
    this.productText = productText;
    this.referenceText = referenceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellReportReprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and attachToParent
    // false skips the addView call that would fail on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellReportReprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, happens in the next step, so
    // root stays the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_sell_report_reprint, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellReportReprintBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and can be turned into a
    // resource name for the message.
    int id;
    // Any break jumps past the return straight to the throw, so bind either returns a binding
    // holding all twelve views or throws; it never returns a partial one.
    missingId: {
      id = R.id.LnTicket;
      // The search covers the views below rootView, not rootView itself, so a root carrying this
      // ID would not satisfy the lookup.
      LinearLayout LnTicket = ViewBindings.findChildViewById(rootView, id);
      if (LnTicket == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.con_rep;
      LinearLayout conRep = ViewBindings.findChildViewById(rootView, id);
      if (conRep == null) {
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

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.node_text;
      TextView nodeText = ViewBindings.findChildViewById(rootView, id);
      if (nodeText == null) {
        break missingId;
      }

      id = R.id.print_button;
      // Check order only decides which ID is reported: if both back_button and print_button were
      // absent, the message would name back_button because it is checked first.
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // lookup has succeeded.
      return new FragmentSellReportReprintBinding((LinearLayout) rootView, LnTicket, amountText, backButton, conRep, dateText, folioText, messageText, nodeText, printButton, productText, referenceText, titleText);
    }
    // getResourceName gives the full qualified name, so a missing title view is reported with a
    // name ending in id/title_text rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers relying on the
    // @NonNull return never hold a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
