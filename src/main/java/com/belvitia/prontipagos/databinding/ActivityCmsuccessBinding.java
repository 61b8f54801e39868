/*
 * Binds a title, a message, a warning text and an action button inside the main LinearLayout of
 * activity_cmsuccess. bind resolves main first, as the given view itself or a descendant, then
 * finds the other four views beneath it. main is what getRoot returns. A missing view stops bind
 * with a NullPointerException naming its id.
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

import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_cmsuccess. bind() also takes the frame the layout was inflated into.
 */
public final class ActivityCmsuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView warningFlag;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Public, so a binding can be assembled from views found without bind; the arguments are stored
   * as given.
   */
  public ActivityCmsuccessBinding(@NonNull LinearLayout main,
      @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull TextView warningFlag,
      @NonNull MaterialButton actionButton) {
    this.main = main;
    this.titleText = titleText;
    this.messageText = messageText;
    this.warningFlag = warningFlag;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return main;
  }

  @NonNull
  public static ActivityCmsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is its top view. addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cmsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmsuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.main;
      // Needed because findChildViewById never returns the starting view. If rootView carries main
      // it is used as is; otherwise a descendant with that id is looked for.
      LinearLayout main = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.title_text;
      // From here on, lookups are confined to main's subtree.
      TextView titleText = ViewBindings.findChildViewById(main, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(main, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.warning_flag;
      TextView warningFlag = ViewBindings.findChildViewById(main, id);
      if (warningFlag == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(main, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ActivityCmsuccessBinding(main, titleText, messageText, warningFlag, actionButton);
    }
    // Example: if warning_flag is absent, id is R.id.warning_flag at the break, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
