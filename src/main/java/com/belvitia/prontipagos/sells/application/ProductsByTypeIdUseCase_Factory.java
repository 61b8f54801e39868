package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for ProductsByTypeIdUseCase, so one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductsByTypeIdUseCase_Factory implements Factory<ProductsByTypeIdUseCase> {
  @Override
  public final ProductsByTypeIdUseCase get() {
    throw null;
  }
}
