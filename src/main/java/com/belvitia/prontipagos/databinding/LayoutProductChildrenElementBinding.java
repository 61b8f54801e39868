/*
 * Exposes a product child element's clickable layout and its name and description texts. inflate
 * passes the inflated root to bind, which resolves the three views in order and throws, naming the
 * first missing ID. Unlike most bindings here, the root is kept as a plain View, so bind accepts a
 * root of any type without a cast.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belvitia.prontipagos.R;

public final class LayoutProductChildrenElementBinding implements ViewBinding {
  /**
   * The field is typed View rather than LinearLayout, so bind casts nothing and getRoot callers
   * see only View methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout clickableLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  private LayoutProductChildrenElementBinding(@NonNull View rootView,
      @NonNull LinearLayout clickableLayout,
      @NonNull TextView nameText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.clickableLayout = clickableLayout;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductChildrenElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductChildrenElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_children_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductChildrenElementBinding bind(@NonNull View rootView) {
    int id;
    // If clickable_layout is found but name_text is not, id holds name_text when the break fires,
    // and description_text is never checked.
    missingId: {
      id = R.id.clickable_layout;
      LinearLayout clickableLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // rootView is stored as given, because the root field accepts any View.
      return new LayoutProductChildrenElementBinding(rootView, clickableLayout, nameText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
