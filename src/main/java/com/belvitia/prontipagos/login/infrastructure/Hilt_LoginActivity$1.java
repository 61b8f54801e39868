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
      activity.inject();
   }
}
