package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for FindProductDetailsUseCase, so one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindProductDetailsUseCase_Factory implements Factory<FindProductDetailsUseCase> {
  @Override
  public final FindProductDetailsUseCase get() {
    throw null;
  }
}
