/*
 * Builds GetNewProductsUseCase objects from a provider of HomeProductsApiService. Callers can go
 * through an instance that holds the provider, or through the static newInstance when they already
 * have a service.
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
public final class GetNewProductsUseCase_Factory implements Factory<GetNewProductsUseCase> {
  private final Provider<HomeProductsApiService> serviceProvider;

  public GetNewProductsUseCase_Factory(Provider<HomeProductsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetNewProductsUseCase get() {
    // Asks the provider for a service on every call, so each get() returns a new use case and
    // nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static GetNewProductsUseCase_Factory create(Provider<HomeProductsApiService> serviceProvider) {
    return new GetNewProductsUseCase_Factory(serviceProvider);
  }

  public static GetNewProductsUseCase newInstance(HomeProductsApiService service) {
    return new GetNewProductsUseCase(service);
  }
}
