/*
 * Binds the six text views of fragment_buy_report_item, which hold account, amount, authorization,
 * date, operation date and reference. inflate builds the tree and passes it to bind. bind finds
 * each text under the given root in order and returns them with the root cast to LinearLayout, or
 * throws a NullPointerException naming the first missing id.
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

public final class FragmentBuyReportItemBinding implements ViewBinding {
  /**
   * Held as LinearLayout, so bind must cast the view it receives and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView authorizationText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView operationDateText;

  @NonNull
  public final TextView referenceText;

  /**
   * Private, so instances exist only through bind, after all six texts were found.
   */
  private FragmentBuyReportItemBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText, @NonNull TextView amountText, @NonNull TextView authorizationText, @NonNull TextView dateText, @NonNull TextView operationDateText, @NonNull TextView referenceText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.amountText = amountText;
    this.authorizationText = authorizationText;
    this.dateText = dateText;
    this.operationDateText = operationDateText;
    this.referenceText = referenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params while leaving it detached. When
    // attachToParent is false, the caller decides when it is added.
    View root = inflater.inflate(R.layout.fragment_buy_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyReportItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first absent id. For example, if both date_text and reference_text
    // are missing, id is left at date_text and only that name is reported.
    missingId: {
      id = R.id.account_text;
      // Each TextView lookup is cast on assignment, so a view with one of these ids that is not a
      // TextView throws ClassCastException here.
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.authorization_text;
      TextView authorizationText = ViewBindings.findChildViewById(rootView, id);
      if (authorizationText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.operation_date_text;
      TextView operationDateText = ViewBindings.findChildViewById(rootView, id);
      if (operationDateText == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      // The cast runs after all six lookups, so a non-LinearLayout root holding every text still
      // fails, but only at this point.
      return new FragmentBuyReportItemBinding((LinearLayout) rootView, accountText, amountText, authorizationText, dateText, operationDateText, referenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
