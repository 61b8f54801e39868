/*
 * Binds the layout_cm_report_item layout to typed fields: a LinearLayout container and eight text
 * views. The inflate overloads inflate the layout and hand its root to bind. bind resolves the
 * container, then finds each text view below it in a fixed order. It stops at the first view that
 * cannot be found and throws a NullPointerException naming its id; otherwise it returns a binding
 * with all nine references set.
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

/**
 * View binding of layout_cm_report_item.
 */
public final class LayoutCmReportItemBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is rootView itself when rootView has the cm_report_item id, or a
   * descendant otherwise.
   */
  @NonNull
  public final LinearLayout cmReportItem;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView concept;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView link;

  /**
   * Stores the views unchecked; a binding obtained through bind is the one guaranteed to have
   * every field non-null.
   */
  public LayoutCmReportItemBinding(@NonNull LinearLayout cmReportItem,
      @NonNull TextView transactionId,
      @NonNull TextView product,
      @NonNull TextView concept,
      @NonNull TextView amount,
      @NonNull TextView date,
      @NonNull TextView status,
      @NonNull TextView receiptNumber,
      @NonNull TextView link) {
    this.cmReportItem = cmReportItem;
    this.transactionId = transactionId;
    this.product = product;
    this.concept = concept;
    this.amount = amount;
    this.date = date;
    this.status = status;
    this.receiptNumber = receiptNumber;
    this.link = link;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cmReportItem;
  }

  @NonNull
  public static LayoutCmReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A call without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false; the flag is honored in the next step by an explicit
    // addView.
    View root = inflater.inflate(R.layout.layout_cm_report_item, parent, false);
    // A true flag with a null parent fails on addView, so a parent must be passed when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return; id keeps the last id tried, which is the one
    // that failed.
    missingId: {
      id = R.id.cm_report_item;
      // rootView's own id is compared first because findChildViewById only searches descendants; a
      // matching root must be a LinearLayout or the cast throws.
      LinearLayout cmReportItem = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (cmReportItem == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      // All eight text views are searched for under the container, so they must be nested inside
      // cm_report_item.
      TextView transactionId = ViewBindings.findChildViewById(cmReportItem, id);
      if (transactionId == null) {
        break missingId;
      }

      // The lookups run in this sequence, so when several views are missing only the earliest one
      // here is named in the exception.
      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(cmReportItem, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.concept;
      TextView concept = ViewBindings.findChildViewById(cmReportItem, id);
      if (concept == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(cmReportItem, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(cmReportItem, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(cmReportItem, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.receipt_number;
      TextView receiptNumber = ViewBindings.findChildViewById(cmReportItem, id);
      if (receiptNumber == null) {
        break missingId;
      }

      id = R.id.link;
      // link is the last lookup; if it alone is missing, the exception reports its id.
      TextView link = ViewBindings.findChildViewById(cmReportItem, id);
      if (link == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayoutCmReportItemBinding(cmReportItem, transactionId, product, concept, amount, date, status, receiptNumber, link);
    }
    // The failing id is converted to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
