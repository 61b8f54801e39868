/*
 * Binds a layout holding two buttons, a progress bar and three MaterialAutoCompleteTextView
 * fields, keeping the inflated root as an untyped View. inflate inflates the layout without
 * attaching it and passes it to bind. bind resolves the six children beneath the root in a fixed
 * order. Each lookup must return a view of the declared type, and the first null becomes a
 * NullPointerException naming that ID, so callers never receive a partly filled binding.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class FragmentSellAnalysisClientSellsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnEXCEL;

  @NonNull
  public final MaterialButton btnPDF;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialAutoCompleteTextView searchBoxAutoCompleteMenu;

  @NonNull
  public final MaterialAutoCompleteTextView searchProductBoxAutoCompleteMenu;

  @NonNull
  public final MaterialAutoCompleteTextView selectPeriodClientSellsAutoComplete;

  /**
   * Private, so only bind constructs it, and only after checking all six views.
   */
  private FragmentSellAnalysisClientSellsBinding(@NonNull View rootView,
      @NonNull MaterialButton btnEXCEL,
      @NonNull MaterialButton btnPDF,
      @NonNull ProgressBar progressBar,
      @NonNull MaterialAutoCompleteTextView searchBoxAutoCompleteMenu,
      @NonNull MaterialAutoCompleteTextView searchProductBoxAutoCompleteMenu,
      @NonNull MaterialAutoCompleteTextView selectPeriodClientSellsAutoComplete) {
    this.rootView = rootView;
    this.btnEXCEL = btnEXCEL;
    this.btnPDF = btnPDF;
    this.progressBar = progressBar;
    this.searchBoxAutoCompleteMenu = searchBoxAutoCompleteMenu;
    this.searchProductBoxAutoCompleteMenu = searchProductBoxAutoCompleteMenu;
    this.selectPeriodClientSellsAutoComplete = selectPeriodClientSellsAutoComplete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellAnalysisClientSellsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellAnalysisClientSellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent, while still returning the inflated view for bind.
    View root = inflater.inflate(R.layout.fragment_sell_analysis_client_sells, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellAnalysisClientSellsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID spells the letters separately, unlike the field name btnEXCEL. Renaming the layout
      // ID requires changing this reference, or R.id no longer compiles.
      id = R.id.btn_e_x_c_e_l;
      MaterialButton btnEXCEL = ViewBindings.findChildViewById(rootView, id);
      if (btnEXCEL == null) {
        break missingId;
      }

      id = R.id.btn_p_d_f;
      MaterialButton btnPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnPDF == null) {
        break missingId;
      }

      // The result is cast to ProgressBar at assignment, so a view with this ID of another class
      // throws ClassCastException rather than being reported as missing.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_box_auto_complete_menu;
      MaterialAutoCompleteTextView searchBoxAutoCompleteMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxAutoCompleteMenu == null) {
        break missingId;
      }

      id = R.id.search_product_box_auto_complete_menu;
      MaterialAutoCompleteTextView searchProductBoxAutoCompleteMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchProductBoxAutoCompleteMenu == null) {
        break missingId;
      }

      // This is the last lookup. When it fails, the five views before it have been found but no
      // binding is returned.
      id = R.id.select_period_client_sells_auto_complete;
      MaterialAutoCompleteTextView selectPeriodClientSellsAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodClientSellsAutoComplete == null) {
        break missingId;
      }

      // The three MaterialAutoCompleteTextView arguments share one type and sit next to each
      // other. Their order here must stay aligned with the parameter list, since a swap would
      // compile and bind the wrong fields.
      return new FragmentSellAnalysisClientSellsBinding(rootView, btnEXCEL, btnPDF, progressBar, searchBoxAutoCompleteMenu, searchProductBoxAutoCompleteMenu, selectPeriodClientSellsAutoComplete);
    }
    // Example: if progress_bar is absent, both button checks pass, id is left as
    // R.id.progress_bar, and the three autocomplete fields are never searched. getResourceName
    // then supplies the name for the message; an ID unknown to the resources would make it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
