/*
 * Binds a menu layout made of four MaterialButton options under a LinearLayout root, with one
 * field per option. inflate creates the view and delegates to bind. bind resolves the buttons in
 * the order invite, share code, status, registers, and constructs the binding only after all four
 * are found.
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

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_referenced_menu: Invite and earn menu.
 */
public final class FragmentReferencedMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton inviteOption;

  @NonNull
  public final MaterialButton shareCodeOption;

  @NonNull
  public final MaterialButton statusOption;

  @NonNull
  public final MaterialButton registersOption;

  /**
   * Private, so bind is the only way to get an instance and every button field is known to be
   * non-null.
   */
  private FragmentReferencedMenuBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton inviteOption, @NonNull MaterialButton shareCodeOption, @NonNull MaterialButton statusOption, @NonNull MaterialButton registersOption) {
    this.rootView = rootView;
    this.inviteOption = inviteOption;
    this.shareCodeOption = shareCodeOption;
    this.statusOption = statusOption;
    this.registersOption = registersOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferencedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferencedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which is what bind needs;
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.fragment_referenced_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferencedMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still naming the button being searched. On
    // success the return inside the block exits first, so the throwing code after it never runs.
    missingId: {
      id = R.id.invite_option;
      MaterialButton inviteOption = ViewBindings.findChildViewById(rootView, id);
      if (inviteOption == null) {
        break missingId;
      }

      id = R.id.share_code_option;
      MaterialButton shareCodeOption = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeOption == null) {
        break missingId;
      }

      id = R.id.status_option;
      MaterialButton statusOption = ViewBindings.findChildViewById(rootView, id);
      if (statusOption == null) {
        break missingId;
      }

      id = R.id.registers_option;
      MaterialButton registersOption = ViewBindings.findChildViewById(rootView, id);
      if (registersOption == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException, even after all
      // four buttons were found.
      return new FragmentReferencedMenuBinding((LinearLayout) rootView, inviteOption, shareCodeOption, statusOption, registersOption);
    }
    // Example: if share_code_option is absent, invite_option is found and the second check breaks.
    // status_option and registers_option are never searched, and the message names
    // share_code_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
