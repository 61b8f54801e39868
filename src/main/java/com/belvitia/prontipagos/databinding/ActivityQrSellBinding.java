package com.belvitia.prontipagos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityQrSellBinding implements ViewBinding {

  /**
   * The binding stores only the container, never a fragment placed in it.
   */
  public final FragmentContainerView fragmentContainer;

  public final LinearLayout rootLayout;

  /**
   * Both arguments are stored as given.
   */
  public ActivityQrSellBinding(LinearLayout rootLayout,
      FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
