/*
 * Context-available listener that injects RestorePasswordMfaActivity's read-preference,
 * resend-code and check-code use cases on first context. Setting injected before the component
 * call means any later callback returns without injecting again.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_RestorePasswordMfaActivity$1 implements OnContextAvailableListener {
  public final RestorePasswordMfaActivity activity;

  public Hilt_RestorePasswordMfaActivity$1(RestorePasswordMfaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    RestorePasswordMfaActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((RestorePasswordMfaActivity_GeneratedInjector) activity.generatedComponent())
              .injectRestorePasswordMfaActivity(activity);
    }
  }
}
