/*
 * Binds the fragment_sell_analysis_transactions layout, whose root must be a LinearLayout, and
 * exposes two auto-complete pickers, two buttons and a progress indicator. Instances come only
 * from inflate or bind. bind resolves the five views by id and fails with an exception naming the
 * first missing one. getRoot returns the root already typed as LinearLayout.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.belvitia.prontipagos.R;

public final class FragmentSellAnalysisTransactionsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot needs no cast at the call site; bind performs the cast once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView datePickerTF;

  @NonNull
  public final MaterialButton downloadExcel;

  @NonNull
  public final MaterialButton downloadPdf;

  @NonNull
  public final MaterialAutoCompleteTextView nodePickerTF;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  private FragmentSellAnalysisTransactionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialAutoCompleteTextView datePickerTF, @NonNull MaterialButton downloadExcel, @NonNull MaterialButton downloadPdf, @NonNull MaterialAutoCompleteTextView nodePickerTF, @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.datePickerTF = datePickerTF;
    this.downloadExcel = downloadExcel;
    this.downloadPdf = downloadPdf;
    this.nodePickerTF = nodePickerTF;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellAnalysisTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellAnalysisTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The addView below is skipped when attachToParent is
    // false, which leaves attaching to the caller.
    View root = inflater.inflate(R.layout.fragment_sell_analysis_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellAnalysisTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if datePickerTF is found but download_excel is not, the break leaves id as
      // R.id.download_excel and the message names that id.
      id = R.id.datePickerTF;
      MaterialAutoCompleteTextView datePickerTF = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTF == null) {
        break missingId;
      }

      id = R.id.download_excel;
      MaterialButton downloadExcel = ViewBindings.findChildViewById(rootView, id);
      if (downloadExcel == null) {
        break missingId;
      }

      id = R.id.download_pdf;
      MaterialButton downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.nodePickerTF;
      MaterialAutoCompleteTextView nodePickerTF = ViewBindings.findChildViewById(rootView, id);
      if (nodePickerTF == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new FragmentSellAnalysisTransactionsBinding((LinearLayout) rootView, datePickerTF, downloadExcel, downloadPdf, nodePickerTF, progressIndicator);
    }
    // getResourceName yields the full package:id/entry form, so the message identifies the view by
    // the same name used in the layout, such as id/nodePickerTF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
