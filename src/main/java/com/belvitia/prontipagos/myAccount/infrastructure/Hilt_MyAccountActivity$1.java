/*
 * Listener that, when a context becomes available, calls inject() on the MyAccountActivity it was
 * built with and ignores the context it is given.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MyAccountActivity$1 implements OnContextAvailableListener {
  public final MyAccountActivity activity;

  public Hilt_MyAccountActivity$1(MyAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
