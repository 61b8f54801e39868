/*
 * Binds the fragment_cmbusiness_info form: a ScrollView root, seven TextInputEditText fields,
 * three MaterialAutoCompleteTextView fields and a create MaterialButton. inflate creates the form
 * detached and hands it to bind, which resolves the ScrollView and then looks up each of the
 * eleven inner views beneath it in a fixed order. The first lookup that returns null ends bind
 * with a NullPointerException naming that id, so every field of a binding returned by bind is set.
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
 * View binding of fragment_cmbusiness_info.
 */
public final class FragmentCmbusinessInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView businessInfoRoot;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final MaterialAutoCompleteTextView secondInput;

  @NonNull
  public final MaterialAutoCompleteTextView thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputEditText fifthInput;

  /**
   * optionalInput is declared between fifthInput and sixthInput and is required by bind like every
   * other field; its name does not make its lookup optional.
   */
  @NonNull
  public final TextInputEditText optionalInput;

  @NonNull
  public final TextInputEditText sixthInput;

  @NonNull
  public final MaterialAutoCompleteTextView seventhInput;

  @NonNull
  public final TextInputEditText eighthInput;

  @NonNull
  public final TextInputEditText ninthInput;

  @NonNull
  public final MaterialButton createButton;

  /**
   * Parameter order follows the field order, including optionalInput between fifthInput and
   * sixthInput.
   */
  public FragmentCmbusinessInfoBinding(@NonNull ScrollView businessInfoRoot,
      @NonNull TextInputEditText firstInput,
      @NonNull MaterialAutoCompleteTextView secondInput,
      @NonNull MaterialAutoCompleteTextView thirdInput,
      @NonNull TextInputEditText fourthInput,
      @NonNull TextInputEditText fifthInput,
      @NonNull TextInputEditText optionalInput,
      @NonNull TextInputEditText sixthInput,
      @NonNull MaterialAutoCompleteTextView seventhInput,
      @NonNull TextInputEditText eighthInput,
      @NonNull TextInputEditText ninthInput,
      @NonNull MaterialButton createButton) {
    this.businessInfoRoot = businessInfoRoot;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.optionalInput = optionalInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.ninthInput = ninthInput;
    this.createButton = createButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return businessInfoRoot;
  }

  @NonNull
  public static FragmentCmbusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmbusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cmbusiness_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmbusinessInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.business_info_root;
      // The cast requires the view with id business_info_root to be a ScrollView; matching by id
      // first handles a rootView that is that ScrollView, since findChildViewById looks only below
      // the view it is given.
      ScrollView businessInfoRoot = rootView.getId() == id ? (ScrollView) rootView
          : ViewBindings.<ScrollView>findChildViewById(rootView, id);
      if (businessInfoRoot == null) {
        break missingId;
      }

      id = R.id.first_input;
      // Lookups start at businessInfoRoot, so inputs must sit inside the ScrollView to be found.
      TextInputEditText firstInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      // The assignment target's type drives the generic lookup; a view with this id but of a
      // different class fails with a ClassCastException.
      MaterialAutoCompleteTextView secondInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.third_input;
      MaterialAutoCompleteTextView thirdInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourth_input;
      TextInputEditText fourthInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.fifth_input;
      TextInputEditText fifthInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = R.id.optional_input;
      // A missing optional_input fails bind just like any other view; if both it and sixth_input
      // are absent, optional_input is the one reported, since it is checked first.
      TextInputEditText optionalInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (optionalInput == null) {
        break missingId;
      }

      id = R.id.sixth_input;
      TextInputEditText sixthInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = R.id.seventh_input;
      MaterialAutoCompleteTextView seventhInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (seventhInput == null) {
        break missingId;
      }

      id = R.id.eighth_input;
      TextInputEditText eighthInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (eighthInput == null) {
        break missingId;
      }

      id = R.id.ninth_input;
      TextInputEditText ninthInput = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (ninthInput == null) {
        break missingId;
      }

      id = R.id.create_button;
      // Last lookup; reaching it means the root and all ten input fields were found.
      MaterialButton createButton = ViewBindings.findChildViewById(businessInfoRoot, id);
      if (createButton == null) {
        break missingId;
      }

      // Twelve arguments, one per field, in constructor order.
      return new FragmentCmbusinessInfoBinding(businessInfoRoot, firstInput, secondInput, thirdInput, fourthInput, fifthInput, optionalInput, sixthInput, seventhInput, eighthInput, ninthInput, createButton);
    }
    // id still holds the failing lookup, for example R.id.create_button when only the button is
    // absent, and is resolved through rootView's Resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
