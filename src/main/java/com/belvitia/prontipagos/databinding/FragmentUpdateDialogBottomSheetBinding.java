/*
 * Binds R.layout.fragment_update_dialog_bottom_sheet: a LinearLayout root and its update_button
 * MaterialButton. inflate builds the tree and bind finds the button. bind casts the root and
 * returns the binding, or throws a NullPointerException naming the missing id. Only bind can build
 * one, because the constructor is private.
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

import com.belvitia.prontipagos.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUpdateDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton updateButton;

  private FragmentUpdateDialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated view and not the parent. Attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateDialogBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_button;
      // A missing button breaks to the throw with id still set to update_button.
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast follows the lookup, so a non-LinearLayout root throws ClassCastException only
      // after the button is found.
      return new FragmentUpdateDialogBottomSheetBinding((LinearLayout) rootView, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
