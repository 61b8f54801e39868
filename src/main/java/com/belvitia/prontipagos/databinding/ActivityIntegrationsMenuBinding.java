/*
 * Binds a progress bar, a scroll view, an item layout and a status text, all inside the main
 * LinearLayout of activity_integrations_menu. bind resolves main as the given view or one of its
 * descendants, then looks the remaining views up beneath main in a fixed order. main is the root.
 * The first missing view aborts bind with a NullPointerException naming its id.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of activity_integrations_menu: the CM Pagos item, its status text, the scroll view
 * and the progress indicator. bind() also takes the frame the layout was inflated into.
 */
public final class ActivityIntegrationsMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout integrationItem;

  @NonNull
  public final TextView statusText;

  /**
   * Public: callers can also create a binding directly from their own view references, skipping
   * bind's checks.
   */
  public ActivityIntegrationsMenuBinding(@NonNull LinearLayout main,
      @NonNull ProgressBar progressIndicator,
      @NonNull ScrollView scrollView,
      @NonNull LinearLayout integrationItem,
      @NonNull TextView statusText) {
    this.main = main;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.integrationItem = integrationItem;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns main, which differs from the view passed to bind when that view only contains main.
    return main;
  }

  @NonNull
  public static ActivityIntegrationsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegrationsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's top view is inflated detached and attached afterwards by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integrations_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegrationsMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.main;
      // If rootView's own id is main it is used directly, because findChildViewById only searches
      // below the view it starts from. The result must be a LinearLayout.
      LinearLayout main = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(main, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(main, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.integration_item;
      LinearLayout integrationItem = ViewBindings.findChildViewById(main, id);
      if (integrationItem == null) {
        break missingId;
      }

      // integration_item must be found before status_text is checked, so when both are absent only
      // integration_item is reported.
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(main, id);
      if (statusText == null) {
        break missingId;
      }

      return new ActivityIntegrationsMenuBinding(main, progressIndicator, scrollView, integrationItem, statusText);
    }
    // getResourceName gives the full package:id/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
