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
    // Inject the activity once, when its context becomes available.
    if (!activity.injected) {
      // The flag is set before injecting, so later callbacks skip injection even if inject throws.
      activity.injected = true;
      // The cast assumes the object from generatedComponent() implements the activity's injector; otherwise
      // ClassCastException.
      SplashScreenActivity_GeneratedInjector injector = (SplashScreenActivity_GeneratedInjector) activity.generatedComponent();
      injector.inject(activity);
    }
  }
}
