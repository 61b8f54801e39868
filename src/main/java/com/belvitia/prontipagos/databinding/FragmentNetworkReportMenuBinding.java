/*
 * Binds the three LinearLayout options of the fragment_network_report_menu layout, under the IDs
 * pagos_option, morosio_option and nenene_hipertus_option, beside its LinearLayout root. Both
 * inflate overloads inflate the layout and call bind. bind resolves the three IDs in that order
 * and throws a NullPointerException naming the first one absent, so only a complete set reaches
 * the constructor.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_network_report_menu: My network: reports menu.
 */
public final class FragmentNetworkReportMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each option is a plain LinearLayout, and no listener is set on it here.
   */
  @NonNull
  public final LinearLayout pagosOption;

  @NonNull
  public final LinearLayout morosioOption;

  @NonNull
  public final LinearLayout neneneHipertusOption;

  private FragmentNetworkReportMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pagosOption, @NonNull LinearLayout morosioOption, @NonNull LinearLayout neneneHipertusOption) {
    this.rootView = rootView;
    this.pagosOption = pagosOption;
    this.morosioOption = morosioOption;
    this.neneneHipertusOption = neneneHipertusOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkReportMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkReportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_network_report_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkReportMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks the current lookup, so the throw after the block names the view that was not
      // found.
      id = R.id.pagos_option;
      LinearLayout pagosOption = ViewBindings.findChildViewById(rootView, id);
      if (pagosOption == null) {
        break missingId;
      }

      id = R.id.morosio_option;
      LinearLayout morosioOption = ViewBindings.findChildViewById(rootView, id);
      if (morosioOption == null) {
        break missingId;
      }

      id = R.id.nenene_hipertus_option;
      LinearLayout neneneHipertusOption = ViewBindings.findChildViewById(rootView, id);
      if (neneneHipertusOption == null) {
        break missingId;
      }

      // All three options exist; the root is cast to LinearLayout and must be one.
      return new FragmentNetworkReportMenuBinding((LinearLayout) rootView, pagosOption, morosioOption, neneneHipertusOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking nenene_hipertus_option passes the first two lookups and fails
    // here, with that ID's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
