/*
 * Listener that runs field injection for a LoginUserActivity when its context becomes available.
 */
package com.belvitia.prontipagos.login.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginUserActivity$1 implements OnContextAvailableListener {
   public final LoginUserActivity activity;

   public Hilt_LoginUserActivity$1(LoginUserActivity a) {
      activity = a;
   }

   @Override
   public final void onContextAvailable(Context p0) {
      // Setting the flag first makes a second callback a no-op and leaves a failed injection
      // unrepeated.
      if (!activity.$$_hilt_injected) {
         activity.$$_hilt_injected = true;
         ((LoginUserActivity_GeneratedInjector) activity.generatedComponent()).injectLoginUserActivity(activity);
      }
   }
}
