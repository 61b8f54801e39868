package com.belvitia.prontipagos.splash.infrastructure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context listener that injects the activity it was created for.
 */
class Hilt_SplashScreenActivity$1 implements OnContextAvailableListener {
  public Hilt_SplashScreenActivity$1(SplashScreenActivity activity) {
    this.activity = activity;
  }

  public final SplashScreenActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
