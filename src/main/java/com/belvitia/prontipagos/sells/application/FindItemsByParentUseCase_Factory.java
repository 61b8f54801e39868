package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for FindItemsByParentUseCase, so one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindItemsByParentUseCase_Factory implements Factory<FindItemsByParentUseCase> {
  @Override
  public final FindItemsByParentUseCase get() {
    throw null;
  }
}
