/*
 * Connects the fragment_configure_tap_to_pay layout to typed fields. inflate builds the view tree
 * and passes it to bind. bind first finds the root LinearLayout by its own ID, then looks up the
 * text switcher and the progress indicator inside that layout. Because the root is found by ID
 * rather than taken as given, getRoot can return a view nested below the one passed to bind. If
 * any of the three views is missing, binding stops with an exception that names its resource.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of fragment_configure_tap_to_pay.
 */
public final class FragmentConfigureTapToPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout configureTtpRoot;

  @NonNull
  public final TextSwitcher switcher;

  @NonNull
  public final LinearProgressIndicator indicator;

  /**
   * Public, and it stores the three views without checking them; only bind guarantees that each
   * one was found.
   */
  public FragmentConfigureTapToPayBinding(@NonNull LinearLayout configureTtpRoot,
      @NonNull TextSwitcher switcher,
      @NonNull LinearProgressIndicator indicator) {
    this.configureTtpRoot = configureTtpRoot;
    this.switcher = switcher;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return configureTtpRoot;
  }

  @NonNull
  public static FragmentConfigureTapToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureTapToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params without
    // adding the view yet. The view is added below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_configure_tap_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigureTapToPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID to id before searching, so breaking out of this labeled block
    // leaves id at the first view not found. For example, if the switcher is absent, id stays
    // R.id.switcher and the exception message names that resource.
    missingId: {
      id = R.id.configure_ttp_root;
      // findChildViewById searches only below the view it is given, so the root is first matched
      // against its own ID. When rootView itself carries this ID, it is cast to LinearLayout
      // directly.
      LinearLayout configureTtpRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (configureTtpRoot == null) {
        break missingId;
      }

      id = R.id.switcher;
      // The switcher and the indicator are searched under the located LinearLayout, not under
      // rootView.
      TextSwitcher switcher = ViewBindings.findChildViewById(configureTtpRoot, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(configureTtpRoot, id);
      if (indicator == null) {
        break missingId;
      }

      return new FragmentConfigureTapToPayBinding(configureTtpRoot, switcher, indicator);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
