package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for getCmLocalitiesUseCase; its metadata annotations declare no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class getCmLocalitiesUseCase_Factory implements Factory<getCmLocalitiesUseCase> {
  @Override
  public final getCmLocalitiesUseCase get() {
    throw null;
  }
}
