package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for getCmBusinessActivitiesUseCase; its metadata annotations declare no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class getCmBusinessActivitiesUseCase_Factory implements Factory<getCmBusinessActivitiesUseCase> {
  @Override
  public final getCmBusinessActivitiesUseCase get() {
    throw null;
  }
}
