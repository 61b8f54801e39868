/*
 * Context-available listener that injects NewPasswordActivity's members the first time the
 * activity gets a context. It sets the activity's injected flag before resolving the component, so
 * any later callback skips injection.
 */
package com.belvitia.prontipagos.resetPassword.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NewPasswordActivity$1 implements OnContextAvailableListener {
  public final NewPasswordActivity activity;

  public Hilt_NewPasswordActivity$1(NewPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    NewPasswordActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((NewPasswordActivity_GeneratedInjector) activity.generatedComponent())
              .injectNewPasswordActivity(activity);
    }
  }
}
