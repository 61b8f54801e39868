/*
 * Builds FindParentUseCase objects on demand, passing each one a ProductsApiService taken from the
 * stored provider.
 */
package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindParentUseCase_Factory implements Factory<FindParentUseCase> {
  private final Provider<ProductsApiService> productsApiServiceProvider;

  public FindParentUseCase_Factory(Provider<ProductsApiService> productsApiServiceProvider) {
    // Keeps only the provider; nothing is resolved at construction, so the factory can exist
    // before the service can be built.
    this.productsApiServiceProvider = productsApiServiceProvider;
  }

  @Override
  public FindParentUseCase get() {
    return newInstance(productsApiServiceProvider.get());
  }

  public static FindParentUseCase_Factory create(Provider<ProductsApiService> productsApiServiceProvider) {
    return new FindParentUseCase_Factory(productsApiServiceProvider);
  }

  /**
   * Static constructor call that bypasses the provider.
   */
  public static FindParentUseCase newInstance(ProductsApiService productsApiService) {
    return new FindParentUseCase(productsApiService);
  }
}
