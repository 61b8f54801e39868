/*
 * Inflates or binds fragment_my_network_activate, whose root must be a ScrollView, and holds typed
 * references to six TextViews and three Buttons. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and hand it to bind. bind looks up all nine children in a
 * fixed order that mixes text views and buttons, and builds the instance only when none is
 * missing. A missing one raises a NullPointerException with its resource name.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_my_network_activate: My network: how to join.
 */
public final class FragmentMyNetworkActivateBinding implements ViewBinding {
  /**
   * ScrollView is the declared root type, and bind casts to it, so the layout's root element must
   * be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allRequirements;

  @NonNull
  public final TextView insideRequirements;

  @NonNull
  public final TextView loadRequire;

  /**
   * Typed as Button, so findChildViewById's generic return is assigned to Button in bind. A view
   * with this ID of an unrelated class would fail with ClassCastException there.
   */
  @NonNull
  public final Button topicButton;

  @NonNull
  public final TextView infoTopic;

  @NonNull
  public final Button howSendTopic;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final TextView moreInfoText;

  @NonNull
  public final TextView videoText;

  /**
   * Parameter order follows the lookup order in bind. Swapping two parameters of the same type,
   * such as two TextViews, would compile but bind the wrong views.
   */
  private FragmentMyNetworkActivateBinding(@NonNull ScrollView rootView, @NonNull TextView allRequirements, @NonNull TextView insideRequirements, @NonNull TextView loadRequire, @NonNull Button topicButton, @NonNull TextView infoTopic, @NonNull Button howSendTopic, @NonNull Button activateButton, @NonNull TextView moreInfoText, @NonNull TextView videoText) {
    this.rootView = rootView;
    this.allRequirements = allRequirements;
    this.insideRequirements = insideRequirements;
    this.loadRequire = loadRequire;
    this.topicButton = topicButton;
    this.infoTopic = infoTopic;
    this.howSendTopic = howSendTopic;
    this.activateButton = activateButton;
    this.moreInfoText = moreInfoText;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to bind, giving callers the scrolling container itself.
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the value returned is the root that bind expects. The
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_network_activate, parent, false);
    if (attachToParent) {
      // addView runs only when requested, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkActivateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Children are resolved in field order, starting with the requirement texts. The first null
      // stops the search with id left on that child's ID.
      id = R.id.all_requirements;
      TextView allRequirements = ViewBindings.findChildViewById(rootView, id);
      if (allRequirements == null) {
        break missingId;
      }

      id = R.id.inside_requirements;
      TextView insideRequirements = ViewBindings.findChildViewById(rootView, id);
      if (insideRequirements == null) {
        break missingId;
      }

      id = R.id.load_require;
      TextView loadRequire = ViewBindings.findChildViewById(rootView, id);
      if (loadRequire == null) {
        break missingId;
      }

      id = R.id.topic_button;
      Button topicButton = ViewBindings.findChildViewById(rootView, id);
      if (topicButton == null) {
        break missingId;
      }

      id = R.id.info_topic;
      TextView infoTopic = ViewBindings.findChildViewById(rootView, id);
      if (infoTopic == null) {
        break missingId;
      }

      id = R.id.how_send_topic;
      Button howSendTopic = ViewBindings.findChildViewById(rootView, id);
      if (howSendTopic == null) {
        break missingId;
      }

      // activate_button is required like the others; a layout without it makes bind throw instead
      // of returning.
      id = R.id.activate_button;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.more_info_text;
      TextView moreInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoText == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // Only reached once all nine views exist. The root cast assumes a ScrollView and throws
      // ClassCastException otherwise.
      return new FragmentMyNetworkActivateBinding((ScrollView) rootView, allRequirements, insideRequirements, loadRequire, topicButton, infoTopic, howSendTopic, activateButton, moreInfoText, videoText);
    }
    // For example, if video_text alone were missing, all eight earlier checks would pass, and the
    // message would name video_text in the form package:id/video_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
