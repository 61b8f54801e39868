package com.belvitia.prontipagos.notificationCenter.infrastructure;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationCenterActivity extends BaseActivity {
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
