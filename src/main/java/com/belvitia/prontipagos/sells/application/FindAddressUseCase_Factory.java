package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for FindAddressUseCase; one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FindAddressUseCase_Factory implements Factory<FindAddressUseCase> {
  @Override
  public final FindAddressUseCase get() {
    throw null;
  }
}
