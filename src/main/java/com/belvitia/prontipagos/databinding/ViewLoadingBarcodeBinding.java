/*
 * A ViewBinding that holds no views; getRoot returns null.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewLoadingBarcodeBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
