/*
 * Produces FindItemsByParentUseCase instances from a ProductsApiService: the provider handed to
 * create is stored and queried inside get(), and the result goes through newInstance to the
 * constructor.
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
public final class FindItemsByParentUseCase_Factory implements Factory<FindItemsByParentUseCase> {
  private final Provider<ProductsApiService> productsApiServiceProvider;

  public FindItemsByParentUseCase_Factory(Provider<ProductsApiService> productsApiServiceProvider) {
    this.productsApiServiceProvider = productsApiServiceProvider;
  }

  @Override
  public FindItemsByParentUseCase get() {
    // Each call queries the provider again, so whether use cases share one service depends on how
    // that provider is bound.
    return newInstance(productsApiServiceProvider.get());
  }

  public static FindItemsByParentUseCase_Factory create(Provider<ProductsApiService> productsApiServiceProvider) {
    return new FindItemsByParentUseCase_Factory(productsApiServiceProvider);
  }

  public static FindItemsByParentUseCase newInstance(ProductsApiService productsApiService) {
    return new FindItemsByParentUseCase(productsApiService);
  }
}
