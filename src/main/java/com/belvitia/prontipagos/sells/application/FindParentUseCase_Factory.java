package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for FindParentUseCase; one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindParentUseCase_Factory implements Factory<FindParentUseCase> {
  @Override
  public final FindParentUseCase get() {
    throw null;
  }
}
