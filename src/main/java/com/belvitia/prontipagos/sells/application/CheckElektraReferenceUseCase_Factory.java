package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for CheckElektraReferenceUseCase, so one instance can serve every
 * request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckElektraReferenceUseCase_Factory implements Factory<CheckElektraReferenceUseCase> {
  @Override
  public final CheckElektraReferenceUseCase get() {
    throw null;
  }
}
