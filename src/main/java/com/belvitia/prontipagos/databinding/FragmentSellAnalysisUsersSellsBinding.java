/*
 * Exposes the views of the fragment_sell_analysis_users_sells layout: two download buttons, three
 * auto-complete fields for month, node and user, a products text input and a progress indicator.
 * inflate builds the tree, and bind maps seven ids to typed fields. bind passes them to the
 * private constructor only once all seven have been found. The root stays an untyped View, and
 * nothing here listens to or changes the views.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSellAnalysisUsersSellsBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is the same view that was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton downloadExcelButton;

  @NonNull
  public final MaterialButton downloadPdfButton;

  @NonNull
  public final MaterialAutoCompleteTextView monthsDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView nodesDropdown;

  @NonNull
  public final TextInputEditText productsInput;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialAutoCompleteTextView userInput;

  /**
   * The argument order matches bind's return statement, and all eight parameters become final
   * fields.
   */
  private FragmentSellAnalysisUsersSellsBinding(@NonNull View rootView,
      @NonNull MaterialButton downloadExcelButton,
      @NonNull MaterialButton downloadPdfButton,
      @NonNull MaterialAutoCompleteTextView monthsDropdown,
      @NonNull MaterialAutoCompleteTextView nodesDropdown,
      @NonNull TextInputEditText productsInput,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull MaterialAutoCompleteTextView userInput) {
    this.rootView = rootView;
    this.downloadExcelButton = downloadExcelButton;
    this.downloadPdfButton = downloadPdfButton;
    this.monthsDropdown = monthsDropdown;
    this.nodesDropdown = nodesDropdown;
    this.productsInput = productsInput;
    this.progressIndicator = progressIndicator;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellAnalysisUsersSellsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to supply LayoutParams, the root's layout_width and layout_height are dropped
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellAnalysisUsersSellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sell_analysis_users_sells, parent, false);
    // When attachToParent is true, parent must be non-null. The view is then added with the
    // LayoutParams the inflater derived from that same parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellAnalysisUsersSellsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any missing view: a break skips the constructor and
    // falls through to the exception.
    missingId: {
      id = R.id.download_excel_button;
      MaterialButton downloadExcelButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadExcelButton == null) {
        break missingId;
      }

      id = R.id.download_pdf_button;
      MaterialButton downloadPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdfButton == null) {
        break missingId;
      }

      id = R.id.months_dropdown;
      MaterialAutoCompleteTextView monthsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (monthsDropdown == null) {
        break missingId;
      }

      id = R.id.nodes_dropdown;
      MaterialAutoCompleteTextView nodesDropdown = ViewBindings.findChildViewById(rootView, id);
      if (nodesDropdown == null) {
        break missingId;
      }

      id = R.id.products_input;
      TextInputEditText productsInput = ViewBindings.findChildViewById(rootView, id);
      if (productsInput == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // user_input is checked last, so a layout missing only this view still runs the six earlier
      // lookups before failing.
      id = R.id.user_input;
      MaterialAutoCompleteTextView userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      return new FragmentSellAnalysisUsersSellsBinding(rootView, downloadExcelButton, downloadPdfButton, monthsDropdown, nodesDropdown, productsInput, progressIndicator, userInput);
    }
    // Example: with user_input absent, id is R.id.user_input and the message ends in
    // id/user_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
