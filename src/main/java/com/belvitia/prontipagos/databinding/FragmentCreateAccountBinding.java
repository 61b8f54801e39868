/*
 * Binds the fragment_create_account layout to typed fields for its six text inputs, the terms
 * check box and the next button. inflate creates the view tree and passes it to bind. bind first
 * finds the ScrollView root, either as the given view itself or somewhere below it, and then finds
 * every other view beneath that ScrollView. So getRoot may return a descendant of the view that
 * was passed in. The first view that cannot be found ends binding with a NullPointerException
 * naming its resource.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_create_account.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  @NonNull
  public final ScrollView createAccountRoot;

  @NonNull
  public final TextInputEditText firstTextInput;

  @NonNull
  public final TextInputEditText secondTextInput;

  @NonNull
  public final TextInputEditText thirdTextInput;

  @NonNull
  public final TextInputEditText numberInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText fourthTextInput;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final MaterialButton cmBtnNext;

  /**
   * Public, and it assigns the views as given with no checks; only bind ensures that each one was
   * actually present in the layout.
   */
  public FragmentCreateAccountBinding(@NonNull ScrollView createAccountRoot,
      @NonNull TextInputEditText firstTextInput,
      @NonNull TextInputEditText secondTextInput,
      @NonNull TextInputEditText thirdTextInput,
      @NonNull TextInputEditText numberInput,
      @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText fourthTextInput,
      @NonNull CheckBox termsCheckBox,
      @NonNull MaterialButton cmBtnNext) {
    this.createAccountRoot = createAccountRoot;
    this.firstTextInput = firstTextInput;
    this.secondTextInput = secondTextInput;
    this.thirdTextInput = thirdTextInput;
    this.numberInput = numberInput;
    this.emailInput = emailInput;
    this.fourthTextInput = fourthTextInput;
    this.termsCheckBox = termsCheckBox;
    this.cmBtnNext = cmBtnNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the located ScrollView, which is the view passed to bind only when that view carries
    // the create_account_root ID.
    return createAccountRoot;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here. The addView below
    // does that, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in a fixed order, each storing its ID in id first. Breaking out leaves id
    // at the first missing view; if the email field is absent, for instance, id stays
    // R.id.email_input.
    missingId: {
      id = R.id.create_account_root;
      // findChildViewById skips the view it starts from, so the root is compared by its own ID
      // first. A matching rootView is cast to ScrollView, so a view of another type with this ID
      // would fail the cast.
      ScrollView createAccountRoot = rootView.getId() == id ? (ScrollView) rootView
          : ViewBindings.<ScrollView>findChildViewById(rootView, id);
      if (createAccountRoot == null) {
        break missingId;
      }

      id = R.id.first_text_input;
      // This lookup and the later ones search beneath the found ScrollView, so every bound field
      // lies within that subtree.
      TextInputEditText firstTextInput = ViewBindings.findChildViewById(createAccountRoot, id);
      if (firstTextInput == null) {
        break missingId;
      }

      id = R.id.second_text_input;
      TextInputEditText secondTextInput = ViewBindings.findChildViewById(createAccountRoot, id);
      if (secondTextInput == null) {
        break missingId;
      }

      id = R.id.third_text_input;
      TextInputEditText thirdTextInput = ViewBindings.findChildViewById(createAccountRoot, id);
      if (thirdTextInput == null) {
        break missingId;
      }

      id = R.id.number_input;
      TextInputEditText numberInput = ViewBindings.findChildViewById(createAccountRoot, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(createAccountRoot, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.fourth_text_input;
      TextInputEditText fourthTextInput = ViewBindings.findChildViewById(createAccountRoot, id);
      if (fourthTextInput == null) {
        break missingId;
      }

      id = R.id.terms_check_box;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(createAccountRoot, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.cm_btn_next;
      MaterialButton cmBtnNext = ViewBindings.findChildViewById(createAccountRoot, id);
      if (cmBtnNext == null) {
        break missingId;
      }

      // Reached only when the root and all eight child views have resolved.
      return new FragmentCreateAccountBinding(createAccountRoot, firstTextInput, secondTextInput, thirdTextInput, numberInput, emailInput, fourthTextInput, termsCheckBox, cmBtnNext);
    }
    // The numeric ID is converted to its resource name so that the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
