/*
 * Context-available listener that calls the given SharedMenuActivity's inject() when its context
 * becomes ready; Hilt_SharedMenuActivity registers it in its constructor.
 */
package com.belvitia.prontipagos.menus.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SharedMenuActivity$1 implements OnContextAvailableListener {
  public final SharedMenuActivity activity;

  public Hilt_SharedMenuActivity$1(SharedMenuActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
