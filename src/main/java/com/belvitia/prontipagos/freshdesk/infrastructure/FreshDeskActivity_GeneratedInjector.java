/*
 * Declares the hook that Hilt's activity component implements, so Hilt_FreshDeskActivity can cast
 * its component and inject a FreshDeskActivity.
 */
package com.belvitia.prontipagos.freshdesk.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreshDeskActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FreshDeskActivity_GeneratedInjector {
  void inject(FreshDeskActivity freshDeskActivity);
}
