/*
 * Pairs a CardView root with one TextView. With no inflate or bind, callers pass both views to the
 * public constructor, and getRoot returns the CardView.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutNetworkSummaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView summaryText;

  public LayoutNetworkSummaryBinding(@NonNull CardView rootView, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
