/*
 * Declares a Hilt entry point installed in ActivityComponent whose single method injects a
 * MyActivityDetailActivity; the activity component implements it.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyActivityDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyActivityDetailActivity_GeneratedInjector {
  void injectDetailActivity(MyActivityDetailActivity myActivityDetailActivity);
}
