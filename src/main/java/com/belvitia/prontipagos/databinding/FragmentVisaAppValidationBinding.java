/*
 * Binds the fragment_visa_app_validation layout to typed fields: a LinearLayout container and two
 * buttons. The inflate overloads create the view tree from the layout and hand it to bind, which
 * finds the container first and then both buttons under it. Any view that cannot be found stops
 * bind with a NullPointerException naming its id, so a returned binding always has all three
 * fields set.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_visa_app_validation.
 */
public final class FragmentVisaAppValidationBinding implements ViewBinding {
  /**
   * The getRoot view, resolved either from rootView itself or from one of its descendants with the
   * visa_validation_root id.
   */
  @NonNull
  public final LinearLayout visaValidationRoot;

  @NonNull
  public final Button installButton;

  @NonNull
  public final Button openButton;

  /**
   * Public, so a binding can also be built from views found elsewhere; only bind checks that they
   * exist.
   */
  public FragmentVisaAppValidationBinding(@NonNull LinearLayout visaValidationRoot,
      @NonNull Button installButton,
      @NonNull Button openButton) {
    this.visaValidationRoot = visaValidationRoot;
    this.installButton = installButton;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return visaValidationRoot;
  }

  @NonNull
  public static FragmentVisaAppValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller is responsible for placing the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisaAppValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visa_app_validation, parent, false);
    // The inflater never attaches the root; it is added here only on request, and a null parent
    // with a true flag throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisaAppValidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the return and falls through to the exception, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.visa_validation_root;
      // A root carrying this id is cast to LinearLayout directly, because findChildViewById looks
      // only at descendants.
      LinearLayout visaValidationRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (visaValidationRoot == null) {
        break missingId;
      }

      id = R.id.install_button;
      // Both buttons are searched for under the container, not under rootView.
      Button installButton = ViewBindings.findChildViewById(visaValidationRoot, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = ViewBindings.findChildViewById(visaValidationRoot, id);
      if (openButton == null) {
        break missingId;
      }

      return new FragmentVisaAppValidationBinding(visaValidationRoot, installButton, openButton);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
