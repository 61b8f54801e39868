/*
 * Entry point installed in the activity component. Hilt_StoresActivity.inject casts the component
 * to this interface and calls injectStoresActivity to fill the activity's fields.
 */
package com.belvitia.prontipagos.bankAccounts.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoresActivity.class
)
@GeneratedEntryPoint
@InstallIn({ ActivityComponent.class })
public interface StoresActivity_GeneratedInjector {
  void injectStoresActivity(StoresActivity storesactivity);
}
