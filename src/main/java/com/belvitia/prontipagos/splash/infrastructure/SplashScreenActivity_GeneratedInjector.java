package com.belvitia.prontipagos.splash.infrastructure;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject SplashScreenActivity.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface SplashScreenActivity_GeneratedInjector {
  void inject(SplashScreenActivity activity);
}
