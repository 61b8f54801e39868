/*
 * Listener holding a SellActivity that calls its inject() once a context is available; inject()
 * has its own flag that stops repeated injection.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SellActivity$1 implements OnContextAvailableListener {
  public Hilt_SellActivity$1(SellActivity activity) {
    this.activity = activity;
  }

  public final SellActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
