package com.belvitia.prontipagos.splash.infrastructure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt key and binds modules generated for SplashViewModel.
 */
@OriginatingElement
public final class SplashViewModel_HiltModules {
  @Module
  @InstallIn
  public static final class KeyModule {
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
