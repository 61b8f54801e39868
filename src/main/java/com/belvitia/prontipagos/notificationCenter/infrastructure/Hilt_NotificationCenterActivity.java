/*
 * Base of NotificationCenterActivity that injects the activity through the activity component's
 * injector entry point. The injected flag makes every inject call after the first do nothing.
 */
package com.belvitia.prontipagos.notificationCenter.infrastructure;

import com.belvitia.prontipagos.menus.infrastructure.SharedMenuActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationCenterActivity extends SharedMenuActivity {
  private boolean injected = false;

  Hilt_NotificationCenterActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationCenterActivity_GeneratedInjector) this.generatedComponent()).injectNotificationCenterActivity(UnsafeCasts.<NotificationCenterActivity>unsafeCast(this));
    }
  }
}
