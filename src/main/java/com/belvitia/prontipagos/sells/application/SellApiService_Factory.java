/*
 * Builds SellApiService from a SellsApiClient; the service it yields is what the sale, status and
 * reference-check use case factories here take through their providers.
 */
package com.belvitia.prontipagos.sells.application;

import com.belvitia.prontipagos.sells.domain.SellsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellApiService_Factory implements Factory<SellApiService> {
  private final Provider<SellsApiClient> sellsApiClientProvider;

  public SellApiService_Factory(Provider<SellsApiClient> sellsApiClientProvider) {
    this.sellsApiClientProvider = sellsApiClientProvider;
  }

  @Override
  public SellApiService get() {
    // Builds a new service on each call, wrapping the client the provider returns at that moment.
    return newInstance(sellsApiClientProvider.get());
  }

  public static SellApiService_Factory create(Provider<SellsApiClient> sellsApiClientProvider) {
    return new SellApiService_Factory(sellsApiClientProvider);
  }

  /**
   * Static route for a client that is already in hand.
   */
  public static SellApiService newInstance(SellsApiClient sellsApiClient) {
    return new SellApiService(sellsApiClient);
  }
}
