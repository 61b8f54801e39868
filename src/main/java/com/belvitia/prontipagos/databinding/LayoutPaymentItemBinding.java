/*
 * A ViewBinding holding no views; calling getRoot throws NullPointerException.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutPaymentItemBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    throw null;
  }
}
