/*
 * Factory for KeyModule's key-set entry. It takes no dependencies, and every get() returns
 * Boolean.TRUE, the same constant that KeyModule.provide returns.
 */
package com.belvitia.prontipagos.splash.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
