/*
 * Dagger factory for CmCreateAccountUseCase. get() resolves a CmPagosIntegrationApiService from
 * serviceProvider and passes it to newInstance, which calls the constructor.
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
public final class CmCreateAccountUseCase_Factory implements Factory<CmCreateAccountUseCase> {
  private final Provider<CmPagosIntegrationApiService> serviceProvider;

  public CmCreateAccountUseCase_Factory(Provider<CmPagosIntegrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CmCreateAccountUseCase get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * create only wraps the provider. No service is requested until get() runs.
   */
  public static CmCreateAccountUseCase_Factory create(Provider<CmPagosIntegrationApiService> serviceProvider) {
    return new CmCreateAccountUseCase_Factory(serviceProvider);
  }

  public static CmCreateAccountUseCase newInstance(CmPagosIntegrationApiService service) {
    return new CmCreateAccountUseCase(service);
  }
}
