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
      activity.inject();
   }
}
