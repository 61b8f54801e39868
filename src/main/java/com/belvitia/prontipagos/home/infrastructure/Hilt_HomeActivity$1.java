/*
 * Listener that triggers injection of the HomeActivity it holds as soon as a context becomes
 * available to that activity.
 */
package com.belvitia.prontipagos.home.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HomeActivity$1 implements OnContextAvailableListener {
  public final HomeActivity activity;

  public Hilt_HomeActivity$1(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
