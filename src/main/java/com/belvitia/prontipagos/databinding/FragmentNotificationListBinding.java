/*
 * Holds typed references to the four child views of a FrameLayout-rooted list screen: a container
 * layout, a progress indicator, a recycler view and a button. inflate inflates the layout detached
 * and hands it to bind, and bind may also be called directly on a view inflated elsewhere. bind
 * checks the children one at a time in field order. It either returns a complete binding or throws
 * naming the first ID it could not find, so no binding exists with a missing view.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_notification_list: the notification list, its loader and the more button.
 */
public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton retryButton;

  private FragmentNotificationListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layout,
      @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that parent, while false
    // keeps the returned view as the inflated root. Attaching is done separately afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view just
    // searched, so the code after the block knows which one was missing. For example, if layout
    // and progress_indicator are found but recycler_view is not, the block exits at the third
    // check and retry_button is never looked up.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Nothing checks this before the cast, so a layout whose
      // root type changes fails here with ClassCastException.
      return new FragmentNotificationListBinding((FrameLayout) rootView, layout, progressIndicator, recyclerView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
