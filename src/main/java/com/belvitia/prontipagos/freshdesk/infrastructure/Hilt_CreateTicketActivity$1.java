/*
 * Listener holding a CreateTicketActivity that calls its inject method once the activity reports
 * that a Context is available.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CreateTicketActivity$1 implements OnContextAvailableListener {
  public Hilt_CreateTicketActivity$1(CreateTicketActivity activity) {
    this.activity = activity;
  }

  public final CreateTicketActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Repeat callbacks are harmless because inject checks its own flag.
    this.activity.inject();
  }
}
