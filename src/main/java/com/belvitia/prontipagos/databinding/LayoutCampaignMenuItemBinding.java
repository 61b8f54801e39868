package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs the root LinearLayout with iconImage; both come from the caller.
 */
public final class LayoutCampaignMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  public LayoutCampaignMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  /**
   * Returns the LinearLayout root, not the ImageView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
