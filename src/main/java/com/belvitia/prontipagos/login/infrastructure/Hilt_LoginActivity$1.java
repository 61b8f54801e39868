/*
 * Listener that injects the fields of a LoginActivity once that activity's context becomes
 * available.
 */
package com.belvitia.prontipagos.login.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
   public final LoginActivity activity;

   public Hilt_LoginActivity$1(LoginActivity a) {
      activity = a;
   }

   @Override
   public final void onContextAvailable(Context p0) {
      // The flag is set before injecting, so a repeat callback is skipped and a failed injection
      // is not retried.
      if (!activity.$$_hilt_injected) {
         activity.$$_hilt_injected = true;
         ((LoginActivity_GeneratedInjector) activity.generatedComponent()).injectLoginActivity(activity);
      }
   }
}
