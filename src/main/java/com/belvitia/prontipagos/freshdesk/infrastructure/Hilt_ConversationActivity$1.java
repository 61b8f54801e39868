/*
 * Listener holding a ConversationActivity that runs its inject method once the activity reports
 * that a Context is available.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ConversationActivity$1 implements OnContextAvailableListener {
  public Hilt_ConversationActivity$1(ConversationActivity activity) {
    this.activity = activity;
  }

  public final ConversationActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    // inject ignores repeat calls, so a second callback does nothing.
    this.activity.inject();
  }
}
