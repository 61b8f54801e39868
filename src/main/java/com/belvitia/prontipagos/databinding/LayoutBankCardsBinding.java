/*
 * Maps the layout_bank_cards layout to typed fields: a LinearLayout container, a radio group, a
 * radio button, an image view, three text views and a remove button. The inflate overloads inflate
 * that layout and pass it to bind. bind resolves the container, then looks up each other view
 * beneath it one at a time. It returns a binding only when all eight views were found and
 * otherwise throws, naming the first missing id.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout_bank_cards.
 */
public final class LayoutBankCardsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind takes rootView itself when its id is bank_card_item, otherwise a
   * descendant with that id.
   */
  @NonNull
  public final LinearLayout bankCardItem;

  /**
   * radioGroup and radioButton are found by separate lookups; bind itself does not check that the
   * button sits inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final MaterialButton btnRemove;

  /**
   * Takes the views as given, with no null checks; bind calls it only after every lookup has
   * succeeded.
   */
  public LayoutBankCardsBinding(@NonNull LinearLayout bankCardItem,
      @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioButton,
      @NonNull ImageView logo,
      @NonNull TextView bankName,
      @NonNull TextView cardNumber,
      @NonNull TextView expirationDate,
      @NonNull MaterialButton btnRemove) {
    this.bankCardItem = bankCardItem;
    this.radioGroup = radioGroup;
    this.radioButton = radioButton;
    this.logo = logo;
    this.bankName = bankName;
    this.cardNumber = cardNumber;
    this.expirationDate = expirationDate;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return bankCardItem;
  }

  @NonNull
  public static LayoutBankCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // A call without a parent; the returned root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false regardless of the flag; the attach step below is the only
    // place the flag matters.
    View root = inflater.inflate(R.layout.layout_bank_cards, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.bank_card_item;
      // findChildViewById ignores the view it starts from, so rootView's own id is checked first;
      // a matching root that is not a LinearLayout throws ClassCastException.
      LinearLayout bankCardItem = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (bankCardItem == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // Every later lookup searches below bankCardItem, so these views must be inside that
      // container.
      RadioGroup radioGroup = ViewBindings.findChildViewById(bankCardItem, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_button;
      // When the id occurs more than once under the container, the first match found in child
      // order is taken.
      RadioButton radioButton = ViewBindings.findChildViewById(bankCardItem, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(bankCardItem, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(bankCardItem, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(bankCardItem, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(bankCardItem, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(bankCardItem, id);
      if (btnRemove == null) {
        break missingId;
      }

      // Only reached after all seven child lookups and the container lookup returned a view.
      return new LayoutBankCardsBinding(bankCardItem, radioGroup, radioButton, logo, bankName, cardNumber, expirationDate, btnRemove);
    }
    // The failing id is looked up as a resource name to give the exception a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
