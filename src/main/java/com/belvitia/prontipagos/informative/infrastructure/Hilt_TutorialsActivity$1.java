/*
 * Listener that calls inject() on the held activity as soon as a context becomes available, which
 * ties field injection to that point in the lifecycle.
 */
package com.belvitia.prontipagos.informative.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_TutorialsActivity$1 implements OnContextAvailableListener {
  public final TutorialsActivity activity;

  public Hilt_TutorialsActivity$1(TutorialsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
