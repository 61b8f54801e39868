/*
 * Supplies CmSendCodeSUseCase for injection. The service provider is stored at construction,
 * queried in get(), and its result is handed to the constructor through newInstance.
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
public final class CmSendCodeSUseCase_Factory implements Factory<CmSendCodeSUseCase> {
  private final Provider<CmPagosIntegrationApiService> serviceProvider;

  public CmSendCodeSUseCase_Factory(Provider<CmPagosIntegrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CmSendCodeSUseCase get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Creating the factory only stores the provider. The service is resolved only when get() is
   * called, not here.
   */
  public static CmSendCodeSUseCase_Factory create(Provider<CmPagosIntegrationApiService> serviceProvider) {
    return new CmSendCodeSUseCase_Factory(serviceProvider);
  }

  public static CmSendCodeSUseCase newInstance(CmPagosIntegrationApiService service) {
    return new CmSendCodeSUseCase(service);
  }
}
