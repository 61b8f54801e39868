/*
 * Binds the activity_cmreports layout. inflate creates the view tree and bind resolves the root
 * LinearLayout, then the progress indicator and the main fragment container beneath it. getRoot
 * returns that root. The first ID that cannot be found ends the lookup and is named by its
 * resource name in a NullPointerException.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of activity_cmreports.
 */
public final class ActivityCmreportsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final FragmentContainerView main;

  /**
   * Takes the three views as given with no null checks; bind is the path that confirms each was
   * found.
   */
  public ActivityCmreportsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull FragmentContainerView main) {
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    this.main = main;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCmreportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Because attach is false, the returned root
    // is the layout's top view, which bind expects.
    View root = inflater.inflate(R.layout.activity_cmreports, parent, false);
    // A true attachToParent needs a non-null parent. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmreportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.root_layout;
      // The given view is accepted as the root when its own ID matches. Otherwise the root is
      // searched for among its descendants, so a wrapping frame also works.
      LinearLayout rootLayout = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // This lookup and the next search only within rootLayout, so views with these IDs elsewhere
      // in the tree are not matched.
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootLayout, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.main;
      FragmentContainerView main = ViewBindings.findChildViewById(rootLayout, id);
      if (main == null) {
        break missingId;
      }

      return new ActivityCmreportsBinding(rootLayout, progressIndicator, main);
    }
    // id names the lookup that failed. For example, with the indicator present but the container
    // missing, it is R.id.main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
