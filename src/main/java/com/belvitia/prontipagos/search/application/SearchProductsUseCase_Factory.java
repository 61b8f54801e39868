/*
 * Builds SearchProductsUseCase objects: get() pulls a HomeProductsApiService from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.belvitia.prontipagos.search.application;

import com.belvitia.prontipagos.home.application.HomeProductsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchProductsUseCase_Factory implements Factory<SearchProductsUseCase> {
  private final Provider<HomeProductsApiService> homeProductsApiServiceProvider;

  public SearchProductsUseCase_Factory(Provider<HomeProductsApiService> homeProductsApiServiceProvider) {
    this.homeProductsApiServiceProvider = homeProductsApiServiceProvider;
  }

  @Override
  public SearchProductsUseCase get() {
    // The provider is queried on every call, so each get() returns a new use case built around
    // whatever service that provider hands out at that moment.
    return newInstance(homeProductsApiServiceProvider.get());
  }

  public static SearchProductsUseCase_Factory create(Provider<HomeProductsApiService> homeProductsApiServiceProvider) {
    return new SearchProductsUseCase_Factory(homeProductsApiServiceProvider);
  }

  /**
   * Static, so code that already holds a service can build the use case without a factory.
   */
  public static SearchProductsUseCase newInstance(HomeProductsApiService homeProductsApiService) {
    return new SearchProductsUseCase(homeProductsApiService);
  }
}
