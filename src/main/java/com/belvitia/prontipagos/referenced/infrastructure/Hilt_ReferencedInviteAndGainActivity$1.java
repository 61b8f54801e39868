/*
 * When notified that the context is available, calls inject() on the stored
 * ReferencedInviteAndGainActivity, so the activity's field injection runs at that point.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ReferencedInviteAndGainActivity$1 implements OnContextAvailableListener {
  public final ReferencedInviteAndGainActivity activity;

  public Hilt_ReferencedInviteAndGainActivity$1(ReferencedInviteAndGainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
