package com.belvitia.prontipagos.login.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Always supplies true; the map entry's presence is what marks MfaViewModel as a Hilt view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
