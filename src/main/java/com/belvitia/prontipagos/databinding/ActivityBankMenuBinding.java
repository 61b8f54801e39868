/*
 * Holds typed references to the logo image, title text and card of the activity_bank_menu layout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks each view up by id
 * beneath the given view and throws a NullPointerException naming the first id it cannot find.
 * getRoot returns whatever view bind was given.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;

public final class ActivityBankMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView accountLogo;

  @NonNull
  public final TextView cambioTitle;

  @NonNull
  public final CardView cambioCard;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ActivityBankMenuBinding(@NonNull View rootView,
      @NonNull ImageView accountLogo,
      @NonNull TextView cambioTitle,
      @NonNull CardView cambioCard) {
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.cambioTitle = cambioTitle;
    this.cambioCard = cambioCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that root is always the layout's own top view. Attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * BankMenuActivity binds the content frame the layout was inflated into, so the views are looked up below the given view.
   */
  @NonNull
  public static ActivityBankMenuBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id still names the missing view.
    int id;
    missingId: {
      id = R.id.account_logo;
      ImageView accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }

      id = R.id.cambio_title;
      TextView cambioTitle = ViewBindings.findChildViewById(rootView, id);
      if (cambioTitle == null) {
        break missingId;
      }

      id = R.id.cambio_card;
      CardView cambioCard = ViewBindings.findChildViewById(rootView, id);
      if (cambioCard == null) {
        break missingId;
      }

      return new ActivityBankMenuBinding(rootView, accountLogo, cambioTitle, cambioCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
