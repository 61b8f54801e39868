/*
 * Binds the views of activity_cardless_menu: a container layout, a linear progress indicator, a
 * card, five LinearLayouts and a Material button. bind first finds the container, accepting either
 * the given view itself or a descendant carrying custom_container. It then looks every other view
 * up beneath that container. The container, not the view passed in, becomes the binding's root,
 * and any missing view ends in a NullPointerException naming its id.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of activity_cardless_menu: the charge zone's tiles, the integrate button and the
 * progress indicator. bind() also takes the frame the layout was inflated into.
 */
public final class ActivityCardlessMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout customContainer;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton button;

  /**
   * Public, so a binding can also be built from views found elsewhere, without any of bind's
   * lookups.
   */
  public ActivityCardlessMenuBinding(@NonNull LinearLayout customContainer,
      @NonNull LinearProgressIndicator indicator,
      @NonNull CardView cardView,
      @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout,
      @NonNull MaterialButton button) {
    this.customContainer = customContainer;
    this.indicator = indicator;
    this.cardView = cardView;
    this.layout3 = layout3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout4 = layout4;
    this.layout = layout;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the custom_container layout. When bind was given an outer frame, this is a
    // descendant of that frame rather than the frame itself.
    return customContainer;
  }

  @NonNull
  public static ActivityCardlessMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardlessMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout's top view. A non-null parent is needed when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_cardless_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardlessMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.custom_container;
      // findChildViewById never matches the view it starts from, so this check is what lets the
      // container be the given view itself. A view carrying custom_container is used directly,
      // while a wrapping frame is searched instead. Either way, the view found must be a
      // LinearLayout.
      LinearLayout customContainer = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Later lookups search only below the container, so a view placed outside it is not found
      // even if it sits under rootView.
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(customContainer, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(customContainer, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(customContainer, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(customContainer, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(customContainer, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(customContainer, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(customContainer, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(customContainer, id);
      if (button == null) {
        break missingId;
      }

      return new ActivityCardlessMenuBinding(customContainer, indicator, cardView, layout3, layout1, layout2, layout4, layout, button);
    }
    // Resources come from rootView, which exists even when the container lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
