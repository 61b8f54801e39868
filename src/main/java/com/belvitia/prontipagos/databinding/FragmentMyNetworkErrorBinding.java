package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a NestedScrollView, not a FrameLayout like the sibling bindings.
 */
public final class FragmentMyNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView messageText;

  public FragmentMyNetworkErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  /**
   * Returns the NestedScrollView, so callers get a scrolling container rather than messageText.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
