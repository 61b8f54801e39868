/*
 * Gives typed access to the container layout, the progress indicator and the sell frame of the
 * activity_sell layout. inflate builds the tree and passes it to bind. bind looks up the three
 * views below the given root in order and throws a NullPointerException naming the first one it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;

public final class ActivitySellBinding implements ViewBinding {
  /**
   * Whatever view bind received, returned unchanged by getRoot, even when it is a frame the layout
   * was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final FrameLayout sellContainer;

  private ActivitySellBinding(@NonNull View rootView,
      @NonNull LinearLayout container,
      @NonNull ProgressBar progressIndicator,
      @NonNull FrameLayout sellContainer) {
    this.rootView = rootView;
    this.container = container;
    this.progressIndicator = progressIndicator;
    this.sellContainer = sellContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * SellActivity binds the content frame the layout was inflated into, so the views are looked up below the given view.
   */
  @NonNull
  public static ActivitySellBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the view that failed, so the message below
    // reports that id. When all three are found, the method returns inside the block.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.sell_container;
      FrameLayout sellContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellContainer == null) {
        break missingId;
      }

      return new ActivitySellBinding(rootView, container, progressIndicator, sellContainer);
    }
    // For example, with container and progress_indicator found but no sell_container, id is still
    // R.id.sell_container and the message ends with id/sell_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
