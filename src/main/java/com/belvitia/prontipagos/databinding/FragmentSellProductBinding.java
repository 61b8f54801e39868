/*
 * Collects the 26 required views of the fragment_sell_product layout into final fields. These are
 * the product image and texts, number and confirm-number inputs with their layouts, a reference
 * error text, a code display and input, five special inputs, the amount, fee and total sections,
 * and three buttons. inflate builds the view tree and hands it to bind. bind looks up each view by
 * id in a fixed order, then either constructs the binding or throws, naming the first id that was
 * absent. Nothing here reads or writes view content; callers use the fields for that.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSellProductBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind works with whatever root class the layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The container and each field inside it are resolved as separate lookups, so code can reach
   * both directly.
   */
  @NonNull
  public final LinearLayout standardFieldsLayout;

  /**
   * numberFieldLayout and numberField are distinct views found by distinct ids. The lookup
   * searches the whole subtree, so it does not matter how deeply the edit field sits inside its
   * layout.
   */
  @NonNull
  public final TextInputLayout numberFieldLayout;

  @NonNull
  public final TextInputEditText numberField;

  @NonNull
  public final TextInputLayout confirmNumberLayout;

  @NonNull
  public final TextInputEditText confirmNumberField;

  @NonNull
  public final TextView referenceErrorText;

  @NonNull
  public final TextView codeDisplay;

  @NonNull
  public final TextInputEditText codeInput;

  /**
   * All five special inputs are required: a layout that omits any of them makes bind throw, even
   * if the screen never shows that input.
   */
  @NonNull
  public final TextInputEditText firstSpecialField;

  @NonNull
  public final TextInputEditText secondSpecialField;

  @NonNull
  public final TextInputEditText thirdSpecialField;

  @NonNull
  public final TextInputEditText fourthSpecialField;

  @NonNull
  public final TextInputEditText fifthSpecialField;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton sellButton;

  /**
   * Private and called only from bind after all 26 lookups succeed, so no field is ever null.
   */
  private FragmentSellProductBinding(@NonNull View rootView,
      @NonNull ImageView productImage,
      @NonNull TextView productNameText,
      @NonNull TextView priceText,
      @NonNull TextView descriptionText,
      @NonNull LinearLayout standardFieldsLayout,
      @NonNull TextInputLayout numberFieldLayout,
      @NonNull TextInputEditText numberField,
      @NonNull TextInputLayout confirmNumberLayout,
      @NonNull TextInputEditText confirmNumberField,
      @NonNull TextView referenceErrorText,
      @NonNull TextView codeDisplay,
      @NonNull TextInputEditText codeInput,
      @NonNull TextInputEditText firstSpecialField,
      @NonNull TextInputEditText secondSpecialField,
      @NonNull TextInputEditText thirdSpecialField,
      @NonNull TextInputEditText fourthSpecialField,
      @NonNull TextInputEditText fifthSpecialField,
      @NonNull TextInputLayout amountLayout,
      @NonNull TextInputEditText amountInput,
      @NonNull LinearLayout feeLayout,
      @NonNull TextView feeText,
      @NonNull LinearLayout totalLayout,
      @NonNull TextView totalText,
      @NonNull MaterialButton continueButton,
      @NonNull MaterialButton actionButton,
      @NonNull MaterialButton sellButton) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.standardFieldsLayout = standardFieldsLayout;
    this.numberFieldLayout = numberFieldLayout;
    this.numberField = numberField;
    this.confirmNumberLayout = confirmNumberLayout;
    this.confirmNumberField = confirmNumberField;
    this.referenceErrorText = referenceErrorText;
    this.codeDisplay = codeDisplay;
    this.codeInput = codeInput;
    this.firstSpecialField = firstSpecialField;
    this.secondSpecialField = secondSpecialField;
    this.thirdSpecialField = thirdSpecialField;
    this.fourthSpecialField = fourthSpecialField;
    this.fifthSpecialField = fifthSpecialField;
    this.amountLayout = amountLayout;
    this.amountInput = amountInput;
    this.feeLayout = feeLayout;
    this.feeText = feeText;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.continueButton = continueButton;
    this.actionButton = actionButton;
    this.sellButton = sellButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from a container; the root must be attached
    // elsewhere before it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, when requested, is done by addView, so the
    // method still binds the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_sell_product, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent=true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellProductBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the 26 lookups, and a break leaves it at the failing id for
    // the message below.
    missingId: {
      id = R.id.product_image;
      // findChildViewById searches the view tree under rootView and returns null when nothing
      // matches. The assignment casts to ImageView, which throws if the matching view is another
      // class.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.standard_fields_layout;
      LinearLayout standardFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardFieldsLayout == null) {
        break missingId;
      }

      id = R.id.number_field_layout;
      TextInputLayout numberFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberFieldLayout == null) {
        break missingId;
      }

      id = R.id.number_field;
      TextInputEditText numberField = ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.confirm_number_layout;
      TextInputLayout confirmNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNumberLayout == null) {
        break missingId;
      }

      id = R.id.confirm_number_field;
      TextInputEditText confirmNumberField = ViewBindings.findChildViewById(rootView, id);
      if (confirmNumberField == null) {
        break missingId;
      }

      id = R.id.reference_error_text;
      TextView referenceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (referenceErrorText == null) {
        break missingId;
      }

      id = R.id.code_display;
      TextView codeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (codeDisplay == null) {
        break missingId;
      }

      id = R.id.code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.first_special_field;
      TextInputEditText firstSpecialField = ViewBindings.findChildViewById(rootView, id);
      if (firstSpecialField == null) {
        break missingId;
      }

      id = R.id.second_special_field;
      TextInputEditText secondSpecialField = ViewBindings.findChildViewById(rootView, id);
      if (secondSpecialField == null) {
        break missingId;
      }

      id = R.id.third_special_field;
      TextInputEditText thirdSpecialField = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpecialField == null) {
        break missingId;
      }

      id = R.id.fourth_special_field;
      TextInputEditText fourthSpecialField = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpecialField == null) {
        break missingId;
      }

      // Example: a layout lacking fifth_special_field passes the first 16 lookups. id then equals
      // R.id.fifth_special_field, and the error ends in id/fifth_special_field.
      id = R.id.fifth_special_field;
      TextInputEditText fifthSpecialField = ViewBindings.findChildViewById(rootView, id);
      if (fifthSpecialField == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      // Visibility plays no part in the lookup: a fee or total section that is hidden or gone is
      // still found, and it must still exist in the layout.
      id = R.id.fee_layout;
      LinearLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The last three lookups are the buttons, so a missing sell_button is detected only after
      // every other view has been found.
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.sell_button;
      MaterialButton sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Adding a view means adding a
      // lookup above, a parameter, a field and an argument here, all in matching positions.
      return new FragmentSellProductBinding(rootView, productImage, productNameText, priceText, descriptionText, standardFieldsLayout, numberFieldLayout, numberField, confirmNumberLayout, confirmNumberField, referenceErrorText, codeDisplay, codeInput, firstSpecialField, secondSpecialField, thirdSpecialField, fourthSpecialField, fifthSpecialField, amountLayout, amountInput, feeLayout, feeText, totalLayout, totalText, continueButton, actionButton, sellButton);
    }
    // Reached only through a break. getResourceName gives the full package:id/entry name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the missing view at bind time, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
