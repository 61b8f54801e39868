/*
 * Creates GetTopProductsUseCase objects whose only dependency, a HomeProductsApiService, comes
 * from a stored provider or is passed straight to the static newInstance.
 */
package com.belvitia.prontipagos.home.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTopProductsUseCase_Factory implements Factory<GetTopProductsUseCase> {
  private final Provider<HomeProductsApiService> serviceProvider;

  public GetTopProductsUseCase_Factory(Provider<HomeProductsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetTopProductsUseCase get() {
    // Each call pulls a service from the provider and constructs a new use case; this class keeps
    // no instance between calls.
    return newInstance(serviceProvider.get());
  }

  public static GetTopProductsUseCase_Factory create(Provider<HomeProductsApiService> serviceProvider) {
    return new GetTopProductsUseCase_Factory(serviceProvider);
  }

  /**
   * Lets callers skip the provider when they already hold the service.
   */
  public static GetTopProductsUseCase newInstance(HomeProductsApiService service) {
    return new GetTopProductsUseCase(service);
  }
}
