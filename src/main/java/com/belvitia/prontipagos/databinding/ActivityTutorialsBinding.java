/*
 * Binds the three views of activity_tutorials: a tutorials layout, a progress bar and a recycler
 * view. inflate builds the tree and passes it to bind. bind looks each view up under the given
 * root and, once all are found, wraps them with the root cast to LinearLayout.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of activity_tutorials: bound on the shared-menu content frame the layout is inflated into.
 */
public final class ActivityTutorialsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind requires the view it
   * receives to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTutorials;

  @NonNull
  public final ProgressBar pgTutorials;

  @NonNull
  public final RecyclerView rvTutorials;

  private ActivityTutorialsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTutorials,
      @NonNull ProgressBar pgTutorials,
      @NonNull RecyclerView rvTutorials) {
    this.rootView = rootView;
    this.llTutorials = llTutorials;
    this.pgTutorials = pgTutorials;
    this.rvTutorials = rvTutorials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If ll_tutorials, pg_tutorials or rv_tutorials is missing, the block is left with id set to
      // that view's id and the exception names it.
      id = R.id.ll_tutorials;
      LinearLayout llTutorials = ViewBindings.findChildViewById(rootView, id);
      if (llTutorials == null) {
        break missingId;
      }

      id = R.id.pg_tutorials;
      ProgressBar pgTutorials = ViewBindings.findChildViewById(rootView, id);
      if (pgTutorials == null) {
        break missingId;
      }

      id = R.id.rv_tutorials;
      RecyclerView rvTutorials = ViewBindings.findChildViewById(rootView, id);
      if (rvTutorials == null) {
        break missingId;
      }

      // The cast comes only after all three lookups succeed. A root that holds the three views but
      // is not a LinearLayout passes the lookups and then fails here with a ClassCastException.
      return new ActivityTutorialsBinding((LinearLayout) rootView, llTutorials, pgTutorials, rvTutorials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
