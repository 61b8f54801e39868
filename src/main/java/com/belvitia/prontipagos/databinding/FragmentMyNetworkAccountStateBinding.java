/*
 * Inflates or binds fragment_my_network_account_state, whose root must be a LinearLayout, and
 * exposes nine child views: an AutoCompleteTextView, a Spinner, a MaterialButton, a nested
 * LinearLayout, four TextViews and a RecyclerView. Both inflate overloads pass the inflated root
 * to bind. bind resolves the nine IDs in field order and either returns a fully populated binding
 * or throws, naming the first missing ID.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_my_network_account_state: My network: account statement.
 */
public final class FragmentMyNetworkAccountStateBinding implements ViewBinding {
  /**
   * Kept as LinearLayout, matching the cast in bind and the narrowed return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView dropdown;

  @NonNull
  public final Spinner periodSelector;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * A LinearLayout of its own that is found by ID below the root. It is a separate view from the
   * root LinearLayout.
   */
  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView nodeName;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView rfcView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Reached only from bind, once every child has been found.
   */
  private FragmentMyNetworkAccountStateBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView dropdown, @NonNull Spinner periodSelector, @NonNull MaterialButton searchButton, @NonNull LinearLayout resultsLayout, @NonNull TextView titleView, @NonNull TextView nodeName, @NonNull TextView idView, @NonNull TextView rfcView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.periodSelector = periodSelector;
    this.searchButton = searchButton;
    this.resultsLayout = resultsLayout;
    this.titleView = titleView;
    this.nodeName = nodeName;
    this.idView = idView;
    this.rfcView = rfcView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that was passed to bind, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkAccountStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkAccountStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the layout root, which
    // bind needs; the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_network_account_state, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkAccountStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so when a lookup fails, id already holds the ID
      // to report.
      id = R.id.dropdown;
      AutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.period_selector;
      Spinner periodSelector = ViewBindings.findChildViewById(rootView, id);
      if (periodSelector == null) {
        break missingId;
      }

      id = R.id.search_button;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.results_layout;
      LinearLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.node_name;
      TextView nodeName = ViewBindings.findChildViewById(rootView, id);
      if (nodeName == null) {
        break missingId;
      }

      // idView and rfcView are looked up like every other child; none of the nine is optional.
      id = R.id.id_view;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.rfc_view;
      TextView rfcView = ViewBindings.findChildViewById(rootView, id);
      if (rfcView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new FragmentMyNetworkAccountStateBinding((LinearLayout) rootView, dropdown, periodSelector, searchButton, resultsLayout, titleView, nodeName, idView, rfcView, recycler);
    }
    // For example, if period_selector is missing, dropdown passes, the block exits at the second
    // check, and the message names period_selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
