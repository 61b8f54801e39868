/*
 * Binds the ten child views of the fragment_my_network_payments_list layout to final fields: a
 * label and a network ID text, a months dropdown with a search button, a detail card, an icon, and
 * date, payment type, status and total texts. Either inflate overload inflates the layout and
 * delegates to bind. bind looks each ID up in field order and throws a NullPointerException naming
 * the first one missing, and the constructor runs only once all ten are found. The binding fills
 * in no text and sets no listeners; that is left to whoever holds it.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_my_network_payments_list: My network: payments list.
 */
public final class FragmentMyNetworkPaymentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView networkIdText;

  /**
   * monthsDropdown is typed as AutoCompleteTextView, and searchButton below as MaterialButton from
   * the Material Components library. The views under those IDs in the layout must be of these
   * types or a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView monthsDropdown;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * detailCard is an AndroidX CardView. detailIcon and the four texts after it are separate
   * fields, reached directly rather than through the card.
   */
  @NonNull
  public final CardView detailCard;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView paymentTypeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  /**
   * Takes the root first and then the ten views in the order bind finds them.
   */
  private FragmentMyNetworkPaymentsListBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull TextView networkIdText, @NonNull AutoCompleteTextView monthsDropdown, @NonNull MaterialButton searchButton, @NonNull CardView detailCard, @NonNull ImageView detailIcon, @NonNull TextView dateText, @NonNull TextView paymentTypeText, @NonNull TextView statusText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.label = label;
    this.networkIdText = networkIdText;
    this.monthsDropdown = monthsDropdown;
    this.searchButton = searchButton;
    this.detailCard = detailCard;
    this.detailIcon = detailIcon;
    this.dateText = dateText;
    this.paymentTypeText = paymentTypeText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkPaymentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so bind always receives
    // the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_network_payments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkPaymentsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Example: if a layout has every ID except total_text, nine lookups succeed, the tenth
      // breaks out with id set to R.id.total_text, and the message names that ID.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.network_id_text;
      TextView networkIdText = ViewBindings.findChildViewById(rootView, id);
      if (networkIdText == null) {
        break missingId;
      }

      id = R.id.months_dropdown;
      AutoCompleteTextView monthsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (monthsDropdown == null) {
        break missingId;
      }

      id = R.id.search_button;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.detail_card;
      CardView detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.payment_type_text;
      TextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new FragmentMyNetworkPaymentsListBinding((LinearLayout) rootView, label, networkIdText, monthsDropdown, searchButton, detailCard, detailIcon, dateText, paymentTypeText, statusText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
