/*
 * Supplies getCmLocalitiesUseCase instances. Their only constructor argument is the
 * CmPagosIntegrationApiService obtained from serviceProvider when get() runs.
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
public final class getCmLocalitiesUseCase_Factory implements Factory<getCmLocalitiesUseCase> {
  private final Provider<CmPagosIntegrationApiService> serviceProvider;

  public getCmLocalitiesUseCase_Factory(Provider<CmPagosIntegrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public getCmLocalitiesUseCase get() {
    // The provider lookup and the construction happen together here. A failing provider therefore
    // surfaces as an exception from get(), not from create().
    return newInstance(serviceProvider.get());
  }

  public static getCmLocalitiesUseCase_Factory create(Provider<CmPagosIntegrationApiService> serviceProvider) {
    return new getCmLocalitiesUseCase_Factory(serviceProvider);
  }

  /**
   * Shared by get() and any direct callers.
   */
  public static getCmLocalitiesUseCase newInstance(CmPagosIntegrationApiService service) {
    return new getCmLocalitiesUseCase(service);
  }
}
