/*
 * Builds the CmPagosIntegrationApiService that the Cm use case factories depend on. Each time
 * get() is invoked, it wires in a CmPagosIntegrationApiClient from apiClientProvider.
 */
package com.belvitia.prontipagos.integrations.application;

import com.belvitia.prontipagos.integrations.domain.CmPagosIntegrationApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmPagosIntegrationApiService_Factory implements Factory<CmPagosIntegrationApiService> {
  private final Provider<CmPagosIntegrationApiClient> apiClientProvider;

  public CmPagosIntegrationApiService_Factory(Provider<CmPagosIntegrationApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CmPagosIntegrationApiService get() {
    // Every get() asks the client provider again and constructs a new service. If one service is
    // shared across use cases, that sharing has to come from scoping outside this class.
    return newInstance(apiClientProvider.get());
  }

  public static CmPagosIntegrationApiService_Factory create(Provider<CmPagosIntegrationApiClient> apiClientProvider) {
    return new CmPagosIntegrationApiService_Factory(apiClientProvider);
  }

  public static CmPagosIntegrationApiService newInstance(CmPagosIntegrationApiClient apiClient) {
    return new CmPagosIntegrationApiService(apiClient);
  }
}
