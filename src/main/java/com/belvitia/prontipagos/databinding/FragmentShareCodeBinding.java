/*
 * Wraps the fragment_share_code layout as three typed children under a LinearLayout root: the code
 * text, the share button and the disclaimer text. The inflate overloads create the tree and pass
 * it to bind. bind checks each ID in order and either builds the binding or throws, naming the
 * first ID it could not find. Fields are final, so one instance always refers to one inflated
 * tree.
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
import com.google.android.material.button.MaterialButton;

import com.belvitia.prontipagos.R;

/**
 * View binding of fragment_share_code: Share my referral code.
 */
public final class FragmentShareCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Private, so bind is the only route to an instance and every argument has passed its null check
   * first.
   */
  private FragmentShareCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeText, @NonNull MaterialButton shareButton, @NonNull TextView disclaimerText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.shareButton = shareButton;
    this.disclaimerText = disclaimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false mean the root gets no container layout parameters and
    // no addView call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own top view; attaching is handled
    // by the next step.
    View root = inflater.inflate(R.layout.fragment_share_code, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check skips the return and reaches the throw, so either all three views are
    // bound or none are.
    missingId: {
      id = R.id.code_text;
      // The search covers the views below rootView, not rootView itself.
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new FragmentShareCodeBinding((LinearLayout) rootView, codeText, shareButton, disclaimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the qualified resource name, so a missing disclaimer shows up with a
    // name ending in id/disclaimer_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
