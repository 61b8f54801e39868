/*
 * Binds the fragment_cardless_generate_link layout: a LinearLayout root with amount and concept
 * TextInputEditText fields and generate and back MaterialButtons. The two inflate overloads differ
 * only in whether a parent is supplied; both inflate detached and end in bind, which resolves the
 * root and its four children or throws a NullPointerException naming the first missing id.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_cardless_generate_link.
 */
public final class FragmentCardlessGenerateLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout generateLinkRoot;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText conceptInput;

  @NonNull
  public final MaterialButton generateButton;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Stores the five views as passed; it performs none of the presence checks that bind does.
   */
  public FragmentCardlessGenerateLinkBinding(@NonNull LinearLayout generateLinkRoot,
      @NonNull TextInputEditText amountInput,
      @NonNull TextInputEditText conceptInput,
      @NonNull MaterialButton generateButton,
      @NonNull MaterialButton backButton) {
    this.generateLinkRoot = generateLinkRoot;
    this.amountInput = amountInput;
    this.conceptInput = conceptInput;
    this.generateButton = generateButton;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return generateLinkRoot;
  }

  @NonNull
  public static FragmentCardlessGenerateLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardlessGenerateLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cardless_generate_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardlessGenerateLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.generate_link_root;
      // Either the given view is the root, recognised by its id, or the root is searched for among
      // its descendants.
      LinearLayout generateLinkRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (generateLinkRoot == null) {
        break missingId;
      }

      id = R.id.amount_input;
      // All child lookups start at generateLinkRoot, so a matching id elsewhere under rootView is
      // ignored.
      TextInputEditText amountInput = ViewBindings.findChildViewById(generateLinkRoot, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.concept_input;
      TextInputEditText conceptInput = ViewBindings.findChildViewById(generateLinkRoot, id);
      if (conceptInput == null) {
        break missingId;
      }

      id = R.id.generate_button;
      MaterialButton generateButton = ViewBindings.findChildViewById(generateLinkRoot, id);
      if (generateButton == null) {
        break missingId;
      }

      // backButton is looked up last, so its absence is reported only when the root and the three
      // earlier views were all found.
      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(generateLinkRoot, id);
      if (backButton == null) {
        break missingId;
      }

      return new FragmentCardlessGenerateLinkBinding(generateLinkRoot, amountInput, conceptInput, generateButton, backButton);
    }
    // Shared failure path: id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
