/*
 * Binds the fragment_elektra_report layout, a LinearLayout that holds a progress bar and a
 * RecyclerView, to typed fields. inflate builds the view tree and hands it to bind. bind finds
 * both views by ID beneath the root and throws, naming the first one missing, if either is absent.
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

public final class FragmentElektraReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pgLoadingTransactions;

  @NonNull
  public final RecyclerView rvQrTransactions;

  /**
   * Private, so bindings exist only once bind has located both views.
   */
  private FragmentElektraReportBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pgLoadingTransactions, @NonNull RecyclerView rvQrTransactions) {
    this.rootView = rootView;
    this.pgLoadingTransactions = pgLoadingTransactions;
    this.rvQrTransactions = rvQrTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElektraReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElektraReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_elektra_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElektraReportBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block reports the progress bar first if
    // both views are missing.
    missingId: {
      id = R.id.pg_loading_transactions;
      ProgressBar pgLoadingTransactions = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadingTransactions == null) {
        break missingId;
      }

      id = R.id.rv_qr_transactions;
      RecyclerView rvQrTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvQrTransactions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new FragmentElektraReportBinding((LinearLayout) rootView, pgLoadingTransactions, rvQrTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
