package com.belvitia.prontipagos.home.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered with Dagger as the Factory for GetTopProductsUseCase instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTopProductsUseCase_Factory implements Factory<GetTopProductsUseCase> {
  @Override
  public final GetTopProductsUseCase get() {
    throw null;
  }
}
