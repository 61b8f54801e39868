/*
 * Builds ReportsApiService objects, the service type that the report use-case factories in this
 * package take, from a ReportsApiClient drawn from the stored provider.
 */
package com.belvitia.prontipagos.myActivity.application;

import com.belvitia.prontipagos.myActivity.domain.ReportsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportsApiService_Factory implements Factory<ReportsApiService> {
  private final Provider<ReportsApiClient> reportsApiClientProvider;

  public ReportsApiService_Factory(Provider<ReportsApiClient> reportsApiClientProvider) {
    this.reportsApiClientProvider = reportsApiClientProvider;
  }

  @Override
  public ReportsApiService get() {
    // Fetches a client and builds a new service on each call, so the factory caches neither.
    return newInstance(reportsApiClientProvider.get());
  }

  public static ReportsApiService_Factory create(Provider<ReportsApiClient> reportsApiClientProvider) {
    return new ReportsApiService_Factory(reportsApiClientProvider);
  }

  public static ReportsApiService newInstance(ReportsApiClient reportsApiClient) {
    // Builds a service from a client already in hand, without the provider.
    return new ReportsApiService(reportsApiClient);
  }
}
