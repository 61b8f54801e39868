/*
 * Binds the fragment_my_network_sumarry layout: four TextViews for the in-process, active,
 * rejected and total counts, and four LinearLayout sections for affiliates, affiliates referreds,
 * beneficiaries and beneficiaries referreds. inflate builds the layout and passes the root to
 * bind. bind looks up the eight IDs in order and throws a NullPointerException naming the first
 * one absent. The binding only stores references and writes no counts, so any text, including the
 * total, is set by the code that holds it.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_my_network_sumarry: My network: summary.
 */
public final class FragmentMyNetworkSumarryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four count fields are plain TextViews; nothing here keeps totalCountText consistent with
   * the other three.
   */
  @NonNull
  public final TextView inProcessCountText;

  @NonNull
  public final TextView activeCountText;

  @NonNull
  public final TextView rejectedCountText;

  @NonNull
  public final TextView totalCountText;

  /**
   * The four section layouts follow the counts, both in the constructor and in the lookup order.
   */
  @NonNull
  public final LinearLayout affiliatesLayout;

  @NonNull
  public final LinearLayout affiliatesReferredsLayout;

  @NonNull
  public final LinearLayout beneficiariesLayout;

  @NonNull
  public final LinearLayout beneficiariesReferredsLayout;

  /**
   * Called only from bind once all eight views are non-null; it stores them as given.
   */
  private FragmentMyNetworkSumarryBinding(@NonNull LinearLayout rootView, @NonNull TextView inProcessCountText, @NonNull TextView activeCountText, @NonNull TextView rejectedCountText, @NonNull TextView totalCountText, @NonNull LinearLayout affiliatesLayout, @NonNull LinearLayout affiliatesReferredsLayout, @NonNull LinearLayout beneficiariesLayout, @NonNull LinearLayout beneficiariesReferredsLayout) {
    this.rootView = rootView;
    this.inProcessCountText = inProcessCountText;
    this.activeCountText = activeCountText;
    this.rejectedCountText = rejectedCountText;
    this.totalCountText = totalCountText;
    this.affiliatesLayout = affiliatesLayout;
    this.affiliatesReferredsLayout = affiliatesReferredsLayout;
    this.beneficiariesLayout = beneficiariesLayout;
    this.beneficiariesReferredsLayout = beneficiariesReferredsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkSumarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkSumarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root. The explicit addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_network_sumarry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkSumarryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its ID in id first. For example, if active_count_text is missing,
      // in_process_count_text is found, then the block exits with id holding
      // R.id.active_count_text.
      id = R.id.in_process_count_text;
      TextView inProcessCountText = ViewBindings.findChildViewById(rootView, id);
      if (inProcessCountText == null) {
        break missingId;
      }

      id = R.id.active_count_text;
      TextView activeCountText = ViewBindings.findChildViewById(rootView, id);
      if (activeCountText == null) {
        break missingId;
      }

      id = R.id.rejected_count_text;
      TextView rejectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (rejectedCountText == null) {
        break missingId;
      }

      id = R.id.total_count_text;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.affiliates_layout;
      LinearLayout affiliatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (affiliatesLayout == null) {
        break missingId;
      }

      id = R.id.affiliates_referreds_layout;
      LinearLayout affiliatesReferredsLayout = ViewBindings.findChildViewById(rootView, id);
      if (affiliatesReferredsLayout == null) {
        break missingId;
      }

      id = R.id.beneficiaries_layout;
      LinearLayout beneficiariesLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneficiariesLayout == null) {
        break missingId;
      }

      id = R.id.beneficiaries_referreds_layout;
      LinearLayout beneficiariesReferredsLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneficiariesReferredsLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups, so a missing child is
      // reported before a mismatched root type.
      return new FragmentMyNetworkSumarryBinding((LinearLayout) rootView, inProcessCountText, activeCountText, rejectedCountText, totalCountText, affiliatesLayout, affiliatesReferredsLayout, beneficiariesLayout, beneficiariesReferredsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, so the exception identifies the missing view by
    // name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
