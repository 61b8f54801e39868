/*
 * Context-available listener that injects RestorePasswordActivity the first time a context exists;
 * the flag is set before the component lookup, so repeat callbacks do nothing. The matching
 * members injector leaves the instance unchanged.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RestorePasswordActivity$1 implements OnContextAvailableListener {
  public final RestorePasswordActivity activity;

  public Hilt_RestorePasswordActivity$1(RestorePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    RestorePasswordActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((RestorePasswordActivity_GeneratedInjector) activity.generatedComponent())
              .injectRestorePasswordActivity(activity);
    }
  }
}
