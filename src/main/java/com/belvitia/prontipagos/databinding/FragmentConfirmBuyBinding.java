/*
 * Gives typed access to the views of the fragment_confirm_buy layout: the product image and texts,
 * a notes input, price and total texts, and two buttons. inflate creates the view tree and hands
 * it to bind. bind looks up each view by ID below the given root, in field order, and either
 * builds the binding or throws a NullPointerException naming the first ID it could not find. The
 * root is kept as a plain View, so no layout type is assumed for it.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentConfirmBuyBinding implements ViewBinding {
  /**
   * Typed as View, so the top element of fragment_confirm_buy can be any view type, and bind never
   * casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private FragmentConfirmBuyBinding(@NonNull View rootView,
      @NonNull ImageView productImage,
      @NonNull TextView productNameText,
      @NonNull TextView descriptionText,
      @NonNull TextInputEditText notesInput,
      @NonNull TextView priceText,
      @NonNull TextView totalText,
      @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.descriptionText = descriptionText;
    this.notesInput = notesInput;
    this.priceText = priceText;
    this.totalText = totalText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes from the XML are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, with attach set to false. The view is added
    // manually below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it still holds the ID of the
    // view that was missing, for the message below.
    missingId: {
      id = R.id.product_image;
      // All eight lookups search the subtree below rootView. The root itself is never matched.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.notes_input;
      TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only after all eight views have been found.
      return new FragmentConfirmBuyBinding(rootView, productImage, productNameText, descriptionText, notesInput, priceText, totalText, confirmButton, cancelButton);
    }
    // The message carries the resource name, for example one ending in id/notes_input when the
    // notes field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
