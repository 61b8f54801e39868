/*
 * Declares the activity-level entry point through which Hilt_QrSellActivity.inject hands a
 * QrSellActivity to its component for injection.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrSellActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QrSellActivity_GeneratedInjector {
  /**
   * Called once per activity, behind Hilt_QrSellActivity's injected flag.
   */
  void inject(QrSellActivity qrSellActivity);
}
