/*
 * Wraps the fragment_sell_analysis_sells_details layout in an object that exposes its six required
 * views: two buttons, two dropdowns, a text input and a progress indicator. The product sells
 * binding uses the same field names and ids, but each class inflates and searches its own layout
 * resource, so the two stay independent. Control flows from inflate to bind to the private
 * constructor, and the resulting fields are final.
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

public final class FragmentSellAnalysisSellsDetailsBinding implements ViewBinding {
  /**
   * Any View subclass is accepted as the root; bind never checks its type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnExcel;

  @NonNull
  public final MaterialButton btnPdf;

  @NonNull
  public final MaterialAutoCompleteTextView monthsDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView nodesDropdown;

  @NonNull
  public final TextInputEditText productsInput;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  private FragmentSellAnalysisSellsDetailsBinding(@NonNull View rootView,
      @NonNull MaterialButton btnExcel,
      @NonNull MaterialButton btnPdf,
      @NonNull MaterialAutoCompleteTextView monthsDropdown,
      @NonNull MaterialAutoCompleteTextView nodesDropdown,
      @NonNull TextInputEditText productsInput,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.btnExcel = btnExcel;
    this.btnPdf = btnPdf;
    this.monthsDropdown = monthsDropdown;
    this.nodesDropdown = nodesDropdown;
    this.productsInput = productsInput;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellAnalysisSellsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_width and layout_height into
    // LayoutParams, so those attributes are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellAnalysisSellsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the returned root equal to the
    // layout's root view, even when attaching.
    View root = inflater.inflate(R.layout.fragment_sell_analysis_sells_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellAnalysisSellsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after the block. Its value at the throw
    // therefore identifies exactly which view was absent.
    missingId: {
      id = R.id.btn_excel;
      MaterialButton btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btn_pdf;
      MaterialButton btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      // Example: if months_dropdown is absent, both buttons have already been found, id holds
      // R.id.months_dropdown, and nodes_dropdown and the later views are never searched.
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

      return new FragmentSellAnalysisSellsDetailsBinding(rootView, btnExcel, btnPdf, monthsDropdown, nodesDropdown, productsInput, progressIndicator);
    }
    // Throws instead of returning null, so callers can rely on every field being set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
