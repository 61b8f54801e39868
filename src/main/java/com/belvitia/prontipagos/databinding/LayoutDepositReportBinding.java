/*
 * Maps a deposit report layout to typed fields: two text views, an image view and a button, all
 * looked up directly under whatever root view is passed in. The inflate overloads inflate
 * R.layout.layout_deposit_report and pass the result to bind. bind either returns a binding with
 * all four views set or throws a NullPointerException naming the first id it could not find.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutDepositReportBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind never casts it; only its descendants are looked up.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView bankAccountText;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final MaterialButton statusButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutDepositReportBinding(@NonNull View rootView,
      @NonNull TextView dateText,
      @NonNull TextView bankAccountText,
      @NonNull ImageView detailIcon,
      @NonNull MaterialButton statusButton) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.bankAccountText = bankAccountText;
    this.detailIcon = detailIcon;
    this.statusButton = statusButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepositReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepositReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_deposit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepositReportBinding bind(@NonNull View rootView) {
    // id holds the id currently being searched, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.date_text;
      // There is no container lookup: the search starts at rootView, and because findChildViewById
      // searches only descendants, a rootView that is not a ViewGroup finds nothing and the first
      // failure reported is date_text.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.bank_account_text;
      TextView bankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountText == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.status_button;
      // The status view is a MaterialButton; an element with this id of another type would fail
      // the typed assignment with ClassCastException.
      MaterialButton statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      return new LayoutDepositReportBinding(rootView, dateText, bankAccountText, detailIcon, statusButton);
    }
    // Turns the failing id into its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
