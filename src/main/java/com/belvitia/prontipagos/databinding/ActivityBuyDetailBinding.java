/*
 * Gives typed access to six text views of activity_buy_detail: status, created and processed
 * dates, bank account, observations and link. inflate builds the layout and hands its top view to
 * bind. bind finds each text view by id beneath the given view and either returns a binding with
 * all six or throws a NullPointerException naming the first one missing.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;

public final class ActivityBuyDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView createdDateText;

  @NonNull
  public final TextView processedDateText;

  @NonNull
  public final TextView bankAccountText;

  @NonNull
  public final TextView observationsText;

  @NonNull
  public final TextView linkText;

  /**
   * Private, so every instance holds six views that bind has already found to be non-null.
   */
  private ActivityBuyDetailBinding(@NonNull View rootView,
      @NonNull TextView statusText,
      @NonNull TextView createdDateText,
      @NonNull TextView processedDateText,
      @NonNull TextView bankAccountText,
      @NonNull TextView observationsText,
      @NonNull TextView linkText) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.createdDateText = createdDateText;
    this.processedDateText = processedDateText;
    this.bankAccountText = bankAccountText;
    this.observationsText = observationsText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the layout's top view, whether or not
    // it is then added to parent.
    View root = inflater.inflate(R.layout.activity_buy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * BuyDetailActivity binds the content frame the layout was inflated into, so the views are looked up below the given view.
   */
  @NonNull
  public static ActivityBuyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_text;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when rootView is not a ViewGroup. In that case this first lookup
      // fails and status_text is the id reported.
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.created_date_text;
      TextView createdDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateText == null) {
        break missingId;
      }

      id = R.id.processed_date_text;
      TextView processedDateText = ViewBindings.findChildViewById(rootView, id);
      if (processedDateText == null) {
        break missingId;
      }

      id = R.id.bank_account_text;
      TextView bankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountText == null) {
        break missingId;
      }

      id = R.id.observations_text;
      TextView observationsText = ViewBindings.findChildViewById(rootView, id);
      if (observationsText == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ActivityBuyDetailBinding(rootView, statusText, createdDateText, processedDateText, bankAccountText, observationsText, linkText);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
