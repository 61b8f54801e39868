package com.belvitia.prontipagos.home.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered with Dagger as the Factory for GetNewProductsUseCase instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNewProductsUseCase_Factory implements Factory<GetNewProductsUseCase> {
  @Override
  public final GetNewProductsUseCase get() {
    throw null;
  }
}
