/*
 * Hilt entry point in the activity component: casting that component to this interface and calling
 * injectSharedMenuActivity fills SharedMenuActivity's injected fields.
 */
package com.belvitia.prontipagos.menus.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SharedMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SharedMenuActivity_GeneratedInjector {
  void injectSharedMenuActivity(SharedMenuActivity sharedMenuActivity);
}
