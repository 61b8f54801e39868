/*
 * Binds the fragment_financial_report layout: two buttons, a month auto-complete field and a
 * linear progress indicator. inflate builds the view tree and passes its root to bind. bind
 * resolves the four ids in order and throws on the first one not found, so callers can use every
 * field without null checks.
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

public final class FragmentFinancialReportBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind never casts it, so any root type is accepted for this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnExcel;

  @NonNull
  public final MaterialButton btnPdf;

  @NonNull
  public final MaterialAutoCompleteTextView monthAutoComplete;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  private FragmentFinancialReportBinding(@NonNull View rootView,
      @NonNull MaterialButton btnExcel,
      @NonNull MaterialButton btnPdf,
      @NonNull MaterialAutoCompleteTextView monthAutoComplete,
      @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.btnExcel = btnExcel;
    this.btnPdf = btnPdf;
    this.monthAutoComplete = monthAutoComplete;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching happens separately, so bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_financial_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialReportBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to the resource id that failed, and the
    // throw below reports it. btn_excel is checked first, so if both buttons are absent only
    // btn_excel is named.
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

      id = R.id.month_auto_complete;
      MaterialAutoCompleteTextView monthAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (monthAutoComplete == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new FragmentFinancialReportBinding(rootView, btnExcel, btnPdf, monthAutoComplete, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
