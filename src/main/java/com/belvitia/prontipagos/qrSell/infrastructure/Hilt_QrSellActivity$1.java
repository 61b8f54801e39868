/*
 * Context-available listener that triggers injection of a QrSellActivity by calling its inject
 * method as soon as the activity's context exists.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_QrSellActivity$1 implements OnContextAvailableListener {
  public final QrSellActivity activity;

  public Hilt_QrSellActivity$1(QrSellActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
