package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds every view of this form layout; fields are final and set once by the constructor.
 */
public final class FragmentAdvanceBalanceFormBinding implements ViewBinding {

  public final TextInputEditText accountInput;

  public final AutoCompleteTextView accountDropdown;

  public final TextInputEditText addressInput;

  public final AutoCompleteTextView bankDropdown;

  public final TextInputEditText cityInput;

  public final AutoCompleteTextView cityDropdown;

  public final AutoCompleteTextView categoryDropdown;

  public final TextInputEditText commentInput;

  public final TextView subtitleText;

  public final TextInputEditText confirmInput;

  public final TextInputEditText dateInput;

  public final FrameLayout rootLayout;

  public final TextInputEditText emailInput;

  public final LinearLayout footerLayout;

  /**
   * optionsLayout is the fifth constructor parameter, right after radioOptionTwo.
   */
  public final LinearLayout optionsLayout;

  public final LinearLayout formLayout;

  public final TextInputEditText expiryInput;

  public final TextInputEditText extraInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText neighborhoodInput;

  public final TextInputEditText noteInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText referenceInput;

  public final TextInputEditText securityCodeInput;

  public final RadioButton radioOptionFive;

  public final RadioButton radioOptionFour;

  public final RadioButton radioOptionOne;

  public final RadioButton radioOptionSix;

  public final RadioButton radioOptionThree;

  public final RadioButton radioOptionTwo;

  public final AutoCompleteTextView holderDropdown;

  public final AutoCompleteTextView serviceDropdown;

  public final TextInputEditText valueInput;

  public final AutoCompleteTextView stateDropdown;

  public final TextInputEditText streetInput;

  public final Button submitButton;

  public final TextView titleText;

  public final TextInputEditText amountInput;

  public final AutoCompleteTextView typeDropdown;

  /**
   * The only TextInputLayout held; the text entries are kept as TextInputEditText fields.
   */
  public final TextInputLayout inputLayout;

  public final TextInputEditText zipCodeInput;

  /**
   * Parameter order differs from field declaration order. Many parameters share a type, so a
   * swapped pair of TextInputEditText or AutoCompleteTextView arguments still compiles and binds
   * the wrong view. For example, radioOptionThree and radioOptionFour come after serviceDropdown,
   * and radioOptionFive and radioOptionSix after footerLayout, not right after radioOptionTwo.
   */
  public FragmentAdvanceBalanceFormBinding(FrameLayout rootLayout,
      LinearLayout formLayout,
      RadioButton radioOptionOne,
      RadioButton radioOptionTwo,
      LinearLayout optionsLayout,
      AutoCompleteTextView bankDropdown,
      AutoCompleteTextView cityDropdown,
      TextInputEditText nameInput,
      TextInputEditText lastNameInput,
      TextInputEditText emailInput,
      TextInputEditText phoneInput,
      TextInputEditText addressInput,
      TextInputEditText zipCodeInput,
      TextInputEditText cityInput,
      TextInputEditText neighborhoodInput,
      TextInputEditText streetInput,
      AutoCompleteTextView stateDropdown,
      AutoCompleteTextView typeDropdown,
      TextInputLayout inputLayout,
      TextInputEditText accountInput,
      TextInputEditText amountInput,
      TextInputEditText referenceInput,
      TextInputEditText confirmInput,
      AutoCompleteTextView accountDropdown,
      TextInputEditText dateInput,
      AutoCompleteTextView holderDropdown,
      TextInputEditText expiryInput,
      TextInputEditText securityCodeInput,
      TextInputEditText commentInput,
      TextInputEditText noteInput,
      TextInputEditText extraInput,
      AutoCompleteTextView categoryDropdown,
      TextInputEditText valueInput,
      AutoCompleteTextView serviceDropdown,
      RadioButton radioOptionThree,
      RadioButton radioOptionFour,
      LinearLayout footerLayout,
      RadioButton radioOptionFive,
      RadioButton radioOptionSix,
      Button submitButton,
      TextView titleText,
      TextView subtitleText) {
    // Assignments follow the parameter order; none is checked for null, so a missing view fails
    // only when its field is used.
    this.rootLayout = rootLayout;
    this.formLayout = formLayout;
    this.radioOptionOne = radioOptionOne;
    this.radioOptionTwo = radioOptionTwo;
    this.optionsLayout = optionsLayout;
    this.bankDropdown = bankDropdown;
    this.cityDropdown = cityDropdown;
    this.nameInput = nameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.zipCodeInput = zipCodeInput;
    this.cityInput = cityInput;
    this.neighborhoodInput = neighborhoodInput;
    this.streetInput = streetInput;
    this.stateDropdown = stateDropdown;
    this.typeDropdown = typeDropdown;
    this.inputLayout = inputLayout;
    this.accountInput = accountInput;
    this.amountInput = amountInput;
    this.referenceInput = referenceInput;
    this.confirmInput = confirmInput;
    this.accountDropdown = accountDropdown;
    this.dateInput = dateInput;
    this.holderDropdown = holderDropdown;
    this.expiryInput = expiryInput;
    this.securityCodeInput = securityCodeInput;
    this.commentInput = commentInput;
    this.noteInput = noteInput;
    this.extraInput = extraInput;
    this.categoryDropdown = categoryDropdown;
    this.valueInput = valueInput;
    this.serviceDropdown = serviceDropdown;
    this.radioOptionThree = radioOptionThree;
    this.radioOptionFour = radioOptionFour;
    // footerLayout sits between the fourth and fifth radio options in the parameter list.
    this.footerLayout = footerLayout;
    this.radioOptionFive = radioOptionFive;
    this.radioOptionSix = radioOptionSix;
    // submitButton, titleText and subtitleText are the last three parameters, though subtitleText
    // is declared near the top of the fields.
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the FrameLayout root, not formLayout.
   */
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
