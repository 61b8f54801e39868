/*
 * Implements ViewBinding with no bound views; getRoot always returns null.
 */
package com.belvitia.prontipagos.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogMessageBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
