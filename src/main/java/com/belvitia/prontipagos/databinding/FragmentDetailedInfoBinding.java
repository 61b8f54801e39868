/*
 * Gives typed access to the eight text views of the fragment_detailed_info layout, which together
 * describe one record: a store, its status and dates, and commission and earnings figures. inflate
 * creates the view tree and passes it to bind. bind searches beneath the root for each text view
 * by ID, in declaration order. It either returns the binding or throws a NullPointerException
 * naming the first ID it could not find. The root is stored and returned as a LinearLayout.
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
 * View binding of fragment_detailed_info: One referral in detail.
 */
public final class FragmentDetailedInfoBinding implements ViewBinding {
  /**
   * Kept as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewStoreName;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewEndDate;

  @NonNull
  public final TextView textViewRemainingDays;

  @NonNull
  public final TextView textViewCommission;

  @NonNull
  public final TextView textViewEarnings;

  @NonNull
  public final TextView textViewEarningsLimit;

  /**
   * Private, so the only path to an instance is bind, which has already checked every view for
   * null.
   */
  private FragmentDetailedInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewStoreName, @NonNull TextView textViewStatus, @NonNull TextView textViewStartDate, @NonNull TextView textViewEndDate, @NonNull TextView textViewRemainingDays, @NonNull TextView textViewCommission, @NonNull TextView textViewEarnings, @NonNull TextView textViewEarningsLimit) {
    this.rootView = rootView;
    this.textViewStoreName = textViewStoreName;
    this.textViewStatus = textViewStatus;
    this.textViewStartDate = textViewStartDate;
    this.textViewEndDate = textViewEndDate;
    this.textViewRemainingDays = textViewRemainingDays;
    this.textViewCommission = textViewCommission;
    this.textViewEarnings = textViewEarnings;
    this.textViewEarningsLimit = textViewEarningsLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips resolving the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params. Attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detailed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup. After an early break it holds the ID that was not
    // found; for example, R.id.text_view_end_date if the end date view is missing.
    missingId: {
      id = R.id.text_view_store_name;
      // findChildViewById looks only below rootView, so none of these text views can be the root
      // itself.
      TextView textViewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreName == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.text_view_start_date;
      TextView textViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.text_view_end_date;
      TextView textViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.text_view_remaining_days;
      TextView textViewRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingDays == null) {
        break missingId;
      }

      id = R.id.text_view_commission;
      TextView textViewCommission = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommission == null) {
        break missingId;
      }

      id = R.id.text_view_earnings;
      TextView textViewEarnings = ViewBindings.findChildViewById(rootView, id);
      if (textViewEarnings == null) {
        break missingId;
      }

      id = R.id.text_view_earnings_limit;
      TextView textViewEarningsLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEarningsLimit == null) {
        break missingId;
      }

      // Runs only after all eight views were found. It then casts the root, which fails if the
      // root is not a LinearLayout.
      return new FragmentDetailedInfoBinding((LinearLayout) rootView, textViewStoreName, textViewStatus, textViewStartDate, textViewEndDate, textViewRemainingDays, textViewCommission, textViewEarnings, textViewEarningsLimit);
    }
    // The missing ID is turned into its resource name so that the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
