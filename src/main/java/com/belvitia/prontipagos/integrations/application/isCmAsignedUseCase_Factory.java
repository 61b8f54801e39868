package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for isCmAsignedUseCase; its metadata annotations declare no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class isCmAsignedUseCase_Factory implements Factory<isCmAsignedUseCase> {
  @Override
  public final isCmAsignedUseCase get() {
    throw null;
  }
}
