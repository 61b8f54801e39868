/*
 * Entry point in the activity component. The splash activity's context listener casts its
 * generated component to this type, then calls inject to populate the activity's fields.
 */
package com.belvitia.prontipagos.splash.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashScreenActivity_GeneratedInjector {
  void inject(SplashScreenActivity splashScreenActivity);
}
