/*
 * Hands the activity's context-available callback on to MyNetworkActivity.inject() and keeps a
 * reference to that activity.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Runs the activity's injection once its context is available. */
class MyNetworkActivityContextListener implements OnContextAvailableListener {
  public final MyNetworkActivity activity;

  public MyNetworkActivityContextListener(MyNetworkActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The supplied context is not used.
    activity.inject();
  }
}
