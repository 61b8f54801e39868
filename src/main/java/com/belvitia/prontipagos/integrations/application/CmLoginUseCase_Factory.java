/*
 * Produces CmLoginUseCase objects for injection. Each one is built around the
 * CmPagosIntegrationApiService that serviceProvider yields when get() is called.
 */
package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmLoginUseCase_Factory implements Factory<CmLoginUseCase> {
  private final Provider<CmPagosIntegrationApiService> serviceProvider;

  public CmLoginUseCase_Factory(Provider<CmPagosIntegrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CmLoginUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static CmLoginUseCase_Factory create(Provider<CmPagosIntegrationApiService> serviceProvider) {
    return new CmLoginUseCase_Factory(serviceProvider);
  }

  /**
   * get() uses this static constructor path too. Callers that already hold a service can call it
   * directly, without the provider.
   */
  public static CmLoginUseCase newInstance(CmPagosIntegrationApiService service) {
    return new CmLoginUseCase(service);
  }
}
