/*
 * Binds a progress layout, a progress bar and a linear progress indicator from
 * activity_cmintegration, and also requires a fragment container view to be present. bind looks
 * all four up beneath the given view and casts that view to LinearLayout to serve as the root. It
 * throws a NullPointerException naming the first missing id. The public constructor also allows
 * building a binding from views located elsewhere.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of activity_cmintegration. CMIntegrationActivity looks the views up itself and
 * builds this binding with the frame the layout was inflated into as its root.
 */
public final class ActivityCmintegrationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind fills it with the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  public ActivityCmintegrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutProgress, @NonNull ProgressBar progressBar,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmintegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmintegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the layout's top view. When attachToParent is true it is added to a parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_cmintegration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmintegrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // Checked first, so a layout lacking it fails bind before any progress view is looked up.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every view was
      // found.
      return new ActivityCmintegrationBinding((LinearLayout) rootView, layoutProgress, progressBar,
          progressIndicator);
    }
    // The name comes from id, which after a break holds the id that failed, for example
    // fragmentContainerView when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
