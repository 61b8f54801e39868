/*
 * Binds R.layout.fragment_t_t_p_enrollment_success: a FrameLayout root and its continue_button
 * Button. inflate creates the tree and bind finds the button. bind casts the root, or throws a
 * NullPointerException naming the missing id. Both fields are public and are set once in the
 * public constructor.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class FragmentTTPEnrollmentSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button continueButton;

  public FragmentTTPEnrollmentSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Button continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTTPEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTTPEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the new view so bind receives it. Layout params still come from
    // parent when non-null.
    View root = inflater.inflate(R.layout.fragment_t_t_p_enrollment_success, parent, false);
    // A true flag with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTTPEnrollmentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.continue_button;
      // Absence breaks to the throw with id left at continue_button.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup. A root of another type throws
      // ClassCastException here.
      return new FragmentTTPEnrollmentSuccessBinding((FrameLayout) rootView, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
