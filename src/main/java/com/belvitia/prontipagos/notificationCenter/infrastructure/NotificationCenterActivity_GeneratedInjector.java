/*
 * Entry point installed in the activity component. Through it, Hilt_NotificationCenterActivity
 * injects a NotificationCenterActivity; the component implements the single method and fills the
 * activity's injected members.
 */
package com.belvitia.prontipagos.notificationCenter.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationCenterActivity_GeneratedInjector {
  void injectNotificationCenterActivity(NotificationCenterActivity notificationCenterActivity);
}
