/*
 * Listener that calls inject on the activity it was built with once that activity's context
 * becomes available.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MyActivityDetailActivity$1 implements OnContextAvailableListener {
  public final MyActivityDetailActivity activity;

  public Hilt_MyActivityDetailActivity$1(MyActivityDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The activity's own flag guards against repeat injection.
    activity.inject();
  }
}
