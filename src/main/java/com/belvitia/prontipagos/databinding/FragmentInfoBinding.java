/*
 * Binds the fragment_info layout: an icon, a title, a message and an action button inside a
 * LinearLayout with id info_root. bind first resolves info_root, which may be the passed root
 * itself or a view below it. It then searches only under that view for the other four. The first
 * id not found is reported in a NullPointerException.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_info.
 */
public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Serves as both field and root, since getRoot returns it. When info_root is nested below the
   * inflated root, getRoot gives that inner layout and not the top of the inflated tree.
   */
  @NonNull
  public final LinearLayout infoRoot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Public, so callers may build an instance from views they already hold. In that case the null
   * checks in bind are not applied.
   */
  public FragmentInfoBinding(@NonNull LinearLayout infoRoot,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull TextView message,
      @NonNull MaterialButton btnAction) {
    this.infoRoot = infoRoot;
    this.icon = icon;
    this.title = title;
    this.message = message;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return infoRoot;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflated root is attached below when requested,
    // and a non-null parent is needed then.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.info_root;
      // findChildViewById searches below the given view, so the root's own id is compared first.
      // If the root is info_root, it is cast and used directly.
      LinearLayout infoRoot = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (infoRoot == null) {
        break missingId;
      }

      id = R.id.icon;
      // Searches under infoRoot, not rootView, so icon, title, message and btn_action must sit
      // inside info_root.
      ImageView icon = ViewBindings.findChildViewById(infoRoot, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(infoRoot, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(infoRoot, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(infoRoot, id);
      if (btnAction == null) {
        break missingId;
      }

      return new FragmentInfoBinding(infoRoot, icon, title, message, btnAction);
    }
    // The message uses the id of the first failed lookup, which can be info_root itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
