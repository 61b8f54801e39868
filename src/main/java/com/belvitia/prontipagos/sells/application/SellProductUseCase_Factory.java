package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for SellProductUseCase; one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SellProductUseCase_Factory implements Factory<SellProductUseCase> {
  @Override
  public final SellProductUseCase get() {
    throw null;
  }
}
