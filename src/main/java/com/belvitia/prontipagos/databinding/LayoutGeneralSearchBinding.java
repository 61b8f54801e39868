/*
 * Holds a card root and its two child views as public final fields; there is no inflate or bind,
 * so the caller looks the views up and passes them in.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_general_search, built by MyNetworkSearchViewHolder from the inflated card: the month
 * dropdown and its search button.
 */
public final class LayoutGeneralSearchBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AutoCompleteTextView monthInput;

  @NonNull
  public final Button searchButton;

  /**
   * The constructor stores the references and checks nothing, so the non-null annotations depend
   * on the caller.
   */
  public LayoutGeneralSearchBinding(@NonNull CardView rootView, @NonNull AutoCompleteTextView monthInput,
      @NonNull Button searchButton) {
    this.rootView = rootView;
    this.monthInput = monthInput;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
