/*
 * Dagger factory that turns a CmPagosIntegrationApiService, fetched from serviceProvider on each
 * get(), into a newly constructed CmValidateCodesUseCase.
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
public final class CmValidateCodesUseCase_Factory implements Factory<CmValidateCodesUseCase> {
  /**
   * The provider is held for the lifetime of the factory and queried on every get(), so the
   * factory itself keeps no use case or service.
   */
  private final Provider<CmPagosIntegrationApiService> serviceProvider;

  public CmValidateCodesUseCase_Factory(Provider<CmPagosIntegrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CmValidateCodesUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static CmValidateCodesUseCase_Factory create(Provider<CmPagosIntegrationApiService> serviceProvider) {
    return new CmValidateCodesUseCase_Factory(serviceProvider);
  }

  /**
   * Direct construction path, which get() also uses after the provider lookup.
   */
  public static CmValidateCodesUseCase newInstance(CmPagosIntegrationApiService service) {
    return new CmValidateCodesUseCase(service);
  }
}
