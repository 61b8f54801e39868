/*
 * Holds the views of one sell-report row, from a LinearLayout root down to a reprint Button. bind
 * is the only factory. It walks the children one by one, gives up at the first absent one, and
 * hands the results to the public constructor in one positional call. The three row layouts and
 * the reprint layout are exposed alongside the texts, so callers can reach whole groups as well as
 * single fields. No inflate exists here, so the caller must supply a view that is already
 * inflated.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * Holds sixteen views; fifteen of them, including the row and reprint layouts, are located by bind.
 */
public final class LayoutSellReportItemBinding implements ViewBinding {
  /**
   * This is public and is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView totalText;

  /**
   * firstRow, secondRow and thirdRow are found directly from rootView, not from one another, so
   * their nesting in the layout does not matter to bind.
   */
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView realAmountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView folioText;

  /**
   * reprintLayout and reprintButton are both searched from rootView. The button need not sit
   * inside reprintLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout reprintLayout;

  @NonNull
  public final Button reprintButton;

  /**
   * Ten parameters are TextViews, four are LinearLayouts and one a Button after rootView. Swapping two of the
   * same type compiles but binds the wrong view, so keep the order in step with bind.
   */
  public LayoutSellReportItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView amountText, @NonNull TextView commissionText, @NonNull TextView totalText,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull TextView statusText,
      @NonNull TextView referenceText, @NonNull TextView productText,
      @NonNull TextView realAmountText, @NonNull TextView timeText, @NonNull TextView folioText,
      @NonNull LinearLayout reprintLayout, @NonNull Button reprintButton) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.amountText = amountText;
    this.commissionText = commissionText;
    this.totalText = totalText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.statusText = statusText;
    this.referenceText = referenceText;
    this.productText = productText;
    this.realAmountText = realAmountText;
    this.timeText = timeText;
    this.folioText = folioText;
    this.reprintLayout = reprintLayout;
    this.reprintButton = reprintButton;
  }

  /**
   * Looks up fifteen children in a fixed order and stops at the first one missing. The cast of
   * rootView to LinearLayout happens only after all fifteen are found.
   */
  @NonNull
  public static LayoutSellReportItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the number last tried, so the error reports the first absent view. With the
    // first four TextViews found but firstRow absent, the message names 2131297095, and the later
    // views are never searched.
    missingId: {
      // The first ten lookups use literal numbers and the last five use named R.id fields. Either
      // kind ends up in id and in the error message.
      id = 2131296401;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131296406;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131296715;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = 2131297032;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131297095;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131297273;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131297275;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = 2131297281;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131297324;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = 2131297654;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      // From here the ids come from R.id, so renaming those ids in the layout changes these fields
      // too.
      id = R.id.real_amount_text;
      TextView realAmountText = ViewBindings.findChildViewById(rootView, id);
      if (realAmountText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.folio_text;
      TextView folioText = ViewBindings.findChildViewById(rootView, id);
      if (folioText == null) {
        break missingId;
      }

      id = R.id.reprint_layout;
      LinearLayout reprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (reprintLayout == null) {
        break missingId;
      }

      id = R.id.reprint_button;
      Button reprintButton = ViewBindings.findChildViewById(rootView, id);
      if (reprintButton == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Ten are TextViews, so a slip in order
      // would compile and bind the wrong view silently.
      return new LayoutSellReportItemBinding((LinearLayout) rootView, dateText, amountText,
          commissionText, totalText, firstRow, secondRow, thirdRow, statusText, referenceText,
          productText, realAmountText, timeText, folioText, reprintLayout, reprintButton);
    }
    // getResourceName throws Resources.NotFoundException when the number maps to no resource,
    // instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
