/*
 * Hilt entry point in ActivityComponent through which the activity component injects the fields of
 * a SellActivity instance.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SellActivity.class
)
@GeneratedEntryPoint
@InstallIn(
        ActivityComponent.class
)
public interface SellActivity_GeneratedInjector {
  void injectSellActivity(SellActivity unused);
}
