/*
 * Binds the activity_tap_to_phone_error layout. inflate creates the view tree, and bind finds the
 * content LinearLayout, then the error image and message text inside it. The content layout is the
 * root that getRoot returns. Lookups stop at the first missing ID and report its resource name in
 * a NullPointerException.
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
 * View binding of activity_tap_to_phone_error: the error image and message.
 */
public final class ActivityTapToPhoneErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  /**
   * Stores the views as given; only bind checks that each one was found.
   */
  public ActivityTapToPhoneErrorBinding(@NonNull LinearLayout content,
      @NonNull ImageView errorImage,
      @NonNull TextView errorMessage) {
    this.content = content;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return content;
  }

  @NonNull
  public static ActivityTapToPhoneErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTapToPhoneErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the content layout itself. That is what lets bind
    // match it by its own ID.
    View root = inflater.inflate(R.layout.activity_tap_to_phone_error, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTapToPhoneErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content;
      // The given view counts as content when its own ID matches. Otherwise a descendant with that
      // ID is used, so a wrapper frame is accepted too.
      LinearLayout content = rootView.getId() == id ? (LinearLayout) rootView
          : ViewBindings.<LinearLayout>findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_image;
      // The image and the message are searched only within content, so views with these IDs
      // outside it are ignored.
      ImageView errorImage = ViewBindings.findChildViewById(content, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(content, id);
      if (errorMessage == null) {
        break missingId;
      }

      return new ActivityTapToPhoneErrorBinding(content, errorImage, errorMessage);
    }
    // id is the ID whose lookup failed. For example, it is R.id.error_message when the image
    // exists but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
