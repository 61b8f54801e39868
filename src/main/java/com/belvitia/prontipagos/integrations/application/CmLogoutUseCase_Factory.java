/*
 * Creates CmLogoutUseCase for Dagger by pairing the stored service provider with the use case
 * constructor. get() and newInstance are the only construction path in this class.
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
public final class CmLogoutUseCase_Factory implements Factory<CmLogoutUseCase> {
  private final Provider<CmPagosIntegrationApiService> serviceProvider;

  public CmLogoutUseCase_Factory(Provider<CmPagosIntegrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CmLogoutUseCase get() {
    // Each call makes one provider lookup and then builds a new use case. This factory keeps no
    // instance.
    return newInstance(serviceProvider.get());
  }

  public static CmLogoutUseCase_Factory create(Provider<CmPagosIntegrationApiService> serviceProvider) {
    return new CmLogoutUseCase_Factory(serviceProvider);
  }

  public static CmLogoutUseCase newInstance(CmPagosIntegrationApiService service) {
    return new CmLogoutUseCase(service);
  }
}
