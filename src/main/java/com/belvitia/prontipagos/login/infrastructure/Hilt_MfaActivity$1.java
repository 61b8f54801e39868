/*
 * Listener that injects an MfaActivity's fields once its context is available.
 */
package com.belvitia.prontipagos.login.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MfaActivity$1 implements OnContextAvailableListener {
   public final MfaActivity activity;

   public Hilt_MfaActivity$1(MfaActivity a) {
      activity = a;
   }

   @Override
   public final void onContextAvailable(Context p0) {
      // Read through the Hilt_MfaActivity type, where the flag and generatedComponent are
      // declared.
      Hilt_MfaActivity hiltActivity = activity;
      // The flag is set before injecting, so repeat callbacks do nothing and a failed injection is
      // not retried.
      if (!hiltActivity.$$_hilt_injected) {
         hiltActivity.$$_hilt_injected = true;
         ((MfaActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectMfaActivity(activity);
      }
   }
}
