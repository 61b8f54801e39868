/*
 * Binds R.layout.fragment_my_network_error: a NestedScrollView root holding the message_text
 * TextView. inflate creates the tree and hands it to bind. bind finds the TextView and only then
 * casts the root. The constructor is public, so callers may also pair the two views directly
 * without any lookup.
 */
package com.belvitia.prontipagos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitia.prontipagos.R;

public final class FragmentMyNetworkErrorBinding implements ViewBinding {
  /**
   * This is public and is the same object getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView messageText;

  public FragmentMyNetworkErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the new view for bind. Attaching with a null parent would
    // throw in addView.
    View root = inflater.inflate(R.layout.fragment_my_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNetworkErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.message_text;
      // If the TextView is absent, control breaks to the throw with id still set to message_text.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast runs only after the child is found. A root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentMyNetworkErrorBinding((NestedScrollView) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
