/*
 * Supplies FindProductDetailsUseCase objects: get() resolves a ProductsApiService through the
 * stored provider and hands it to newInstance, so the factory and the static builder share one
 * construction path.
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
public final class FindProductDetailsUseCase_Factory implements Factory<FindProductDetailsUseCase> {
  private final Provider<ProductsApiService> productsApiServiceProvider;

  public FindProductDetailsUseCase_Factory(Provider<ProductsApiService> productsApiServiceProvider) {
    this.productsApiServiceProvider = productsApiServiceProvider;
  }

  @Override
  public FindProductDetailsUseCase get() {
    // Nothing is cached: every call yields a new use case, and a null from the provider would
    // reach the constructor unchanged.
    return newInstance(productsApiServiceProvider.get());
  }

  public static FindProductDetailsUseCase_Factory create(Provider<ProductsApiService> productsApiServiceProvider) {
    return new FindProductDetailsUseCase_Factory(productsApiServiceProvider);
  }

  public static FindProductDetailsUseCase newInstance(ProductsApiService productsApiService) {
    return new FindProductDetailsUseCase(productsApiService);
  }
}
