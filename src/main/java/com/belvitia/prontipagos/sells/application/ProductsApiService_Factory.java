package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for ProductsApiService; one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductsApiService_Factory implements Factory<ProductsApiService> {
  @Override
  public final ProductsApiService get() {
    throw null;
  }
}
