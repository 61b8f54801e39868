/*
 * Supplies the Boolean for KeyModule's provide binding: get() returns Boolean.TRUE, the same value
 * provide() returns, and InstanceHolder is an empty nested class.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
