/*
 * Binds the add-card form of fragment_add_card: the card number, holder name and CVC fields, the
 * expiration month and year pickers, and the add and cancel buttons, all under a ScrollView.
 * Unlike bindings that keep whatever view they receive, bind first resolves add_card_root. It
 * accepts either the given view itself or a descendant with that id, then looks up the other seven
 * views under that ScrollView. getRoot returns the resolved ScrollView. A missing view ends bind
 * with a NullPointerException naming it.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_add_card.
 */
public final class FragmentAddCardBinding implements ViewBinding {
  /**
   * Resolved by bind, so it may be the given view or one below it; it is both getRoot's result and
   * the base for every other lookup.
   */
  @NonNull
  public final ScrollView addCardRoot;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final TextInputEditText holderNameInput;

  @NonNull
  public final TextInputEditText cvcInput;

  @NonNull
  public final MaterialAutoCompleteTextView expirationMonthInput;

  @NonNull
  public final MaterialAutoCompleteTextView expirationYearInput;

  @NonNull
  public final MaterialButton addCardButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Public, so a caller can build an instance without bind. The constructor only assigns, so the
   * non-null and same-layout rules then rest on that caller.
   */
  public FragmentAddCardBinding(@NonNull ScrollView addCardRoot,
      @NonNull TextInputEditText cardNumberInput,
      @NonNull TextInputEditText holderNameInput,
      @NonNull TextInputEditText cvcInput,
      @NonNull MaterialAutoCompleteTextView expirationMonthInput,
      @NonNull MaterialAutoCompleteTextView expirationYearInput,
      @NonNull MaterialButton addCardButton,
      @NonNull MaterialButton cancelButton) {
    this.addCardRoot = addCardRoot;
    this.cardNumberInput = cardNumberInput;
    this.holderNameInput = holderNameInput;
    this.cvcInput = cvcInput;
    this.expirationMonthInput = expirationMonthInput;
    this.expirationYearInput = expirationYearInput;
    this.addCardButton = addCardButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return addCardRoot;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the ScrollView its layout params; it is attached only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById skips the view it is given, so the root's own id is tested first. If
      // rootView has id add_card_root, it must be a ScrollView or the cast throws
      // ClassCastException.
      id = R.id.add_card_root;
      ScrollView addCardRoot = rootView.getId() == id ? (ScrollView) rootView
          : ViewBindings.<ScrollView>findChildViewById(rootView, id);
      if (addCardRoot == null) {
        break missingId;
      }

      id = R.id.card_number_input;
      // Searched under addCardRoot, not rootView, so when the ScrollView sits deeper in the tree,
      // the form views must be inside it to be found.
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(addCardRoot, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.holder_name_input;
      TextInputEditText holderNameInput = ViewBindings.findChildViewById(addCardRoot, id);
      if (holderNameInput == null) {
        break missingId;
      }

      id = R.id.cvc_input;
      TextInputEditText cvcInput = ViewBindings.findChildViewById(addCardRoot, id);
      if (cvcInput == null) {
        break missingId;
      }

      id = R.id.expiration_month_input;
      // The month and year pickers are assigned as MaterialAutoCompleteTextView, so a view with
      // either id of another class throws ClassCastException here.
      MaterialAutoCompleteTextView expirationMonthInput = ViewBindings.findChildViewById(addCardRoot, id);
      if (expirationMonthInput == null) {
        break missingId;
      }

      id = R.id.expiration_year_input;
      MaterialAutoCompleteTextView expirationYearInput = ViewBindings.findChildViewById(addCardRoot, id);
      if (expirationYearInput == null) {
        break missingId;
      }

      id = R.id.add_card_button;
      MaterialButton addCardButton = ViewBindings.findChildViewById(addCardRoot, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(addCardRoot, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new FragmentAddCardBinding(addCardRoot, cardNumberInput, holderNameInput, cvcInput, expirationMonthInput, expirationYearInput, addCardButton, cancelButton);
    }
    // The message uses rootView's resources whichever view was resolved. For example, a missing
    // cvc_input is reported with a name ending in id/cvc_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
