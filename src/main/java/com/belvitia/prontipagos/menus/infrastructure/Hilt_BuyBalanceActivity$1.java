/*
 * Context-available listener that calls the given BuyBalanceActivity's inject() when its context
 * becomes ready; it ignores the context argument.
 */
package com.belvitia.prontipagos.menus.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BuyBalanceActivity$1 implements OnContextAvailableListener {
  public final BuyBalanceActivity activity;

  public Hilt_BuyBalanceActivity$1(BuyBalanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
