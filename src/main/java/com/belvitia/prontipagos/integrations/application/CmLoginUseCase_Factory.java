package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CmLoginUseCase; its metadata annotations declare no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmLoginUseCase_Factory implements Factory<CmLoginUseCase> {
  @Override
  public final CmLoginUseCase get() {
    throw null;
  }
}
