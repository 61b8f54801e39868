/*
 * Binds a logout button and a progress bar inside the main LinearLayout of activity_cmlogout. bind
 * accepts either the main layout itself or a view containing it, then looks the button and
 * progress bar up beneath main only. main becomes the root, and a missing view ends in a
 * NullPointerException naming its id.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_cmlogout. bind() also takes the frame the layout was inflated into.
 */
public final class ActivityCmlogoutBinding implements ViewBinding {
  /**
   * Root of the binding; it may be a descendant of the view given to bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialButton logoutButton;

  public ActivityCmlogoutBinding(@NonNull LinearLayout main,
      @NonNull ProgressBar progressIndicator,
      @NonNull MaterialButton logoutButton) {
    this.main = main;
    this.progressIndicator = progressIndicator;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return main;
  }

  @NonNull
  public static ActivityCmlogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmlogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root equal to the layout's top view. Attaching afterwards calls
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_cmlogout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmlogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.main;
      // findChildViewById skips the view it starts from, so a given view whose own id is main is
      // taken directly. Otherwise main is searched for below it, and either way it must be a
      // LinearLayout.
      LinearLayout main = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // Searched from main, not rootView, so a progress_indicator outside main is not found.
      ProgressBar progressIndicator = ViewBindings.findChildViewById(main, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.logout_button;
      MaterialButton logoutButton = ViewBindings.findChildViewById(main, id);
      if (logoutButton == null) {
        break missingId;
      }

      return new ActivityCmlogoutBinding(main, progressIndicator, logoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
