/*
 * Binds a notification row's views: the type, content and time labels, an icon, and two layouts.
 * inflate hands the inflated root to bind, which looks up five children by ID and throws, naming
 * the first one that is absent. The row's own root fills a sixth field.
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

/**
 * View binding of layout_notification_item: a row of the notification list.
 */
public final class LayoutNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by the alpha_reference ID, distinct from the root.
   */
  @NonNull
  public final LinearLayout alphaReference;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView contextIcon;

  /**
   * This view is not looked up by ID; bind passes the root itself here. notificationLayout and
   * getRoot() are therefore the same view, so a listener or background set on one applies to the
   * other.
   */
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView typeTextView;

  private LayoutNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alphaReference,
      @NonNull TextView contentTextView,
      @NonNull ImageView contextIcon,
      @NonNull LinearLayout notificationLayout,
      @NonNull TextView timeTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.alphaReference = alphaReference;
    this.contentTextView = contentTextView;
    this.contextIcon = contextIcon;
    this.notificationLayout = notificationLayout;
    this.timeTextView = timeTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and addView does the attaching; this needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are five lookups rather than six because notificationLayout is the root. A row without
    // context_icon stops there, and time_text_view and type_text_view are never searched.
    missingId: {
      id = R.id.alpha_reference;
      LinearLayout alphaReference = ViewBindings.findChildViewById(rootView, id);
      if (alphaReference == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.context_icon;
      ImageView contextIcon = ViewBindings.findChildViewById(rootView, id);
      if (contextIcon == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for notificationLayout, and both casts
      // need a LinearLayout root.
      return new LayoutNotificationItemBinding((LinearLayout) rootView, alphaReference, contentTextView, contextIcon, (LinearLayout) rootView, timeTextView, typeTextView);
    }
    // id still holds the ID whose lookup returned null, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
