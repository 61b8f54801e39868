/*
 * Binds R.layout.fragment_t_t_p_enrollment_error. inflate builds the tree and bind locates
 * retry_button beneath it. The root is then cast to LinearLayout. When the button is not found,
 * bind throws a NullPointerException carrying the resource name of retry_button. The constructor
 * is public, so a caller may also assemble the binding from views it already holds.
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
 * View binding of fragment_t_t_p_enrollment_error: the root and its retry button.
 */
public final class FragmentTTPEnrollmentErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  public FragmentTTPEnrollmentErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTTPEnrollmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTTPEnrollmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root stays the inflated view passed to bind. parent, when given, only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_t_t_p_enrollment_error, parent, false);
    // With true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTTPEnrollmentErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.retry_button;
      // A null result breaks to the throw, with id still equal to retry_button.
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs last. A root of any other type throws ClassCastException after
      // the button was found.
      return new FragmentTTPEnrollmentErrorBinding((LinearLayout) rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
