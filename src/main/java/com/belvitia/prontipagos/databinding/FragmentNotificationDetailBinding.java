/*
 * Wraps an inflated notification-detail layout and keeps direct references to its two text views,
 * so callers do not repeat view lookups. Both inflate overloads inflate the layout and pass the
 * result to bind. bind can also be called on a view inflated elsewhere. It looks up the content
 * view first and then the type view, and throws as soon as one is absent.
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

/**
 * View binding of fragment_notification_detail: one notification's type and text.
 */
public final class FragmentNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationContentTextView;

  @NonNull
  public final TextView notificationTypeTextView;

  private FragmentNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationContentTextView,
      @NonNull TextView notificationTypeTextView) {
    this.rootView = rootView;
    this.notificationContentTextView = notificationContentTextView;
    this.notificationTypeTextView = notificationTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the inflated root rather
    // than parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.notification_content_text_view;
      TextView notificationContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentTextView == null) {
        break missingId;
      }

      id = R.id.notification_type_text_view;
      TextView notificationTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type raises
      // ClassCastException here, even though both children were found.
      return new FragmentNotificationDetailBinding((LinearLayout) rootView, notificationContentTextView, notificationTypeTextView);
    }
    // Reached only through break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into a readable name ending in id/notification_type_text_view or
    // id/notification_content_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
