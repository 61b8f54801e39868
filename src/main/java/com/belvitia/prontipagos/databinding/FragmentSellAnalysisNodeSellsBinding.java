/*
 * Binds the fragment_sell_analysis_node_sells layout: two auto-complete fields, two text inputs,
 * two buttons and a linear progress indicator, all held as final fields beside the root
 * LinearLayout. Callers get an instance through inflate, which builds the view tree, or through
 * bind when the tree already exists. Both paths end in bind's id lookups, which decide between a
 * finished binding and an exception. Once constructed, the binding only stores references and does
 * not alter the views.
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
import com.google.android.material.textfield.TextInputEditText;

import com.belvitia.prontipagos.R;

public final class FragmentSellAnalysisNodeSellsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView dateInput;

  @NonNull
  public final MaterialButton excelButton;

  @NonNull
  public final TextInputEditText nodesInput;

  @NonNull
  public final MaterialButton pdfButton;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextInputEditText startNodeInput;

  @NonNull
  public final MaterialAutoCompleteTextView typeInput;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentSellAnalysisNodeSellsBinding(@NonNull LinearLayout rootView, @NonNull MaterialAutoCompleteTextView dateInput, @NonNull MaterialButton excelButton, @NonNull TextInputEditText nodesInput, @NonNull MaterialButton pdfButton, @NonNull LinearProgressIndicator progressIndicator, @NonNull TextInputEditText startNodeInput, @NonNull MaterialAutoCompleteTextView typeInput) {
    this.rootView = rootView;
    this.dateInput = dateInput;
    this.excelButton = excelButton;
    this.nodesInput = nodesInput;
    this.pdfButton = pdfButton;
    this.progressIndicator = progressIndicator;
    this.startNodeInput = startNodeInput;
    this.typeInput = typeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellAnalysisNodeSellsBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has a detached root with no parent layout parameters, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellAnalysisNodeSellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root. Passing parent
    // still lets the inflater build layout parameters that match that container.
    View root = inflater.inflate(R.layout.fragment_sell_analysis_node_sells, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellAnalysisNodeSellsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_input;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // assignment casts the result, so a view with this id but a different class throws
      // ClassCastException instead of reaching the break.
      MaterialAutoCompleteTextView dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.excel_button;
      MaterialButton excelButton = ViewBindings.findChildViewById(rootView, id);
      if (excelButton == null) {
        break missingId;
      }

      id = R.id.nodes_input;
      TextInputEditText nodesInput = ViewBindings.findChildViewById(rootView, id);
      if (nodesInput == null) {
        break missingId;
      }

      id = R.id.pdf_button;
      MaterialButton pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.start_node_input;
      TextInputEditText startNodeInput = ViewBindings.findChildViewById(rootView, id);
      if (startNodeInput == null) {
        break missingId;
      }

      id = R.id.type_input;
      MaterialAutoCompleteTextView typeInput = ViewBindings.findChildViewById(rootView, id);
      if (typeInput == null) {
        break missingId;
      }

      return new FragmentSellAnalysisNodeSellsBinding((LinearLayout) rootView, dateInput, excelButton, nodesInput, pdfButton, progressIndicator, startNodeInput, typeInput);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // that id into a full name in package:id/entry form, for example ending in id/date_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
