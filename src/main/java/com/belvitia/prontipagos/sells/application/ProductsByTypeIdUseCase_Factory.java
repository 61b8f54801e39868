/*
 * Creates ProductsByTypeIdUseCase objects, each built around a ProductsApiService that get()
 * obtains from the provider passed to create or to the constructor.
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
public final class ProductsByTypeIdUseCase_Factory implements Factory<ProductsByTypeIdUseCase> {
  private final Provider<ProductsApiService> productsApiServiceProvider;

  public ProductsByTypeIdUseCase_Factory(Provider<ProductsApiService> productsApiServiceProvider) {
    this.productsApiServiceProvider = productsApiServiceProvider;
  }

  @Override
  public ProductsByTypeIdUseCase get() {
    // The lookup happens inside get() rather than at construction, so the service is resolved only
    // when a use case is actually requested.
    return newInstance(productsApiServiceProvider.get());
  }

  public static ProductsByTypeIdUseCase_Factory create(Provider<ProductsApiService> productsApiServiceProvider) {
    return new ProductsByTypeIdUseCase_Factory(productsApiServiceProvider);
  }

  /**
   * The same constructor call, without a provider.
   */
  public static ProductsByTypeIdUseCase newInstance(ProductsApiService productsApiService) {
    return new ProductsByTypeIdUseCase(productsApiService);
  }
}
