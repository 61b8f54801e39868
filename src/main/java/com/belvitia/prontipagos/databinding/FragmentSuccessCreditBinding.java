package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the root FrameLayout with messageText; both come from the caller.
 */
public final class FragmentSuccessCreditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  public FragmentSuccessCreditBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  /**
   * Returns the FrameLayout, the outermost view, never the TextView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
