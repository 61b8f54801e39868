/*
 * Binds the close icon, topic title, image and YouTubePlayerView of dialog_video_play_guide.
 * inflate builds the tree and passes it to bind. bind finds the four views under the given root in
 * a fixed order and either throws a NullPointerException naming the first missing one or returns
 * them with the root cast to LinearLayout. The close, dialog_topic and image ids are the same ones
 * DialogChargeTopicBinding looks up; the fourth view here is a player rather than a description
 * text.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.belvitia.prontipagos.R;

/**
 * View binding of dialog_video_play_guide: My network: topic video dialog.
 */
public final class DialogVideoPlayGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogTopic;

  @NonNull
  public final ImageView image;

  /**
   * This class only holds the player reference and does no player setup of its own.
   */
  @NonNull
  public final YouTubePlayerView instructionsView;

  private DialogVideoPlayGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView dialogTopic, @NonNull ImageView image, @NonNull YouTubePlayerView instructionsView) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTopic = dialogTopic;
    this.image = image;
    this.instructionsView = instructionsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is attached to only when attachToParent is
    // true, and then it must not be null.
    View root = inflater.inflate(R.layout.dialog_video_play_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A null result at any step leaves the block with id naming that view. For example, a layout
      // with no instructions_view passes the first three checks and is reported as missing
      // instructions_view.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_topic;
      TextView dialogTopic = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopic == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instructions_view;
      // The result is cast to YouTubePlayerView on assignment, so a view with this id of another
      // class throws ClassCastException instead of being reported missing.
      YouTubePlayerView instructionsView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsView == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeed, so a non-LinearLayout root fails
      // here rather than at the first lookup.
      return new DialogVideoPlayGuideBinding((LinearLayout) rootView, close, dialogTopic, image, instructionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
