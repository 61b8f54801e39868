/*
 * Builds getCmBusinessLinesUseCase for Dagger. At each get() it takes a
 * CmPagosIntegrationApiService from serviceProvider and passes it to the constructor through
 * newInstance.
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
public final class getCmBusinessLinesUseCase_Factory implements Factory<getCmBusinessLinesUseCase> {
  private final Provider<CmPagosIntegrationApiService> serviceProvider;

  public getCmBusinessLinesUseCase_Factory(Provider<CmPagosIntegrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public getCmBusinessLinesUseCase get() {
    // Nothing is cached. Two get() calls mean two provider lookups and two distinct use case
    // objects.
    return newInstance(serviceProvider.get());
  }

  public static getCmBusinessLinesUseCase_Factory create(Provider<CmPagosIntegrationApiService> serviceProvider) {
    return new getCmBusinessLinesUseCase_Factory(serviceProvider);
  }

  /**
   * Usable without a provider when a service is already at hand.
   */
  public static getCmBusinessLinesUseCase newInstance(CmPagosIntegrationApiService service) {
    return new getCmBusinessLinesUseCase(service);
  }
}
