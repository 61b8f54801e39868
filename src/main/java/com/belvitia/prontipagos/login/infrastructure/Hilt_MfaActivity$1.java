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
      Hilt_MfaActivity hiltActivity = activity;
      // MfaActivity_GeneratedInjector declares no methods, so after the cast nothing is injected.
      // The flag still stops repeat runs.
      if (!hiltActivity.$$_hilt_injected) {
         hiltActivity.$$_hilt_injected = true;
         ((MfaActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
      }
   }
}
