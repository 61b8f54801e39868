/*
 * Listener holding a FreshDeskActivity that calls its inject method once the activity reports that
 * a Context is available.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FreshDeskActivity$1 implements OnContextAvailableListener {
  public Hilt_FreshDeskActivity$1(FreshDeskActivity activity) {
    this.activity = activity;
  }

  public final FreshDeskActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // inject is idempotent, so repeated callbacks add no second injection.
    this.activity.inject();
  }
}
