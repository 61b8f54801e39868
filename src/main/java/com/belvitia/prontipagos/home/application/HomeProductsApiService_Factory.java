/*
 * Produces HomeProductsApiService instances around a HomeProductsApiClient taken from a provider.
 * create wraps the provider once, and get turns it into a new service on each call.
 */
package com.belvitia.prontipagos.home.application;

import com.belvitia.prontipagos.home.domain.HomeProductsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeProductsApiService_Factory implements Factory<HomeProductsApiService> {
  private final Provider<HomeProductsApiClient> apiProvider;

  public HomeProductsApiService_Factory(Provider<HomeProductsApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeProductsApiService get() {
    // The client is requested from the provider on each call, so whether clients are shared
    // depends on that provider.
    return newInstance(apiProvider.get());
  }

  public static HomeProductsApiService_Factory create(Provider<HomeProductsApiClient> apiProvider) {
    return new HomeProductsApiService_Factory(apiProvider);
  }

  public static HomeProductsApiService newInstance(HomeProductsApiClient api) {
    return new HomeProductsApiService(api);
  }
}
