/*
 * Factory for the CMLoginViewModel key-set entry. It takes no dependencies, and get() returns
 * Boolean.TRUE, the same value that KeyModule.provide() gives.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CMLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
