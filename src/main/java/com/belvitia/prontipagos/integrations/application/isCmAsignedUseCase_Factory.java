/*
 * Dagger factory for isCmAsignedUseCase. get() resolves the service from serviceProvider and
 * constructs the use case around it through newInstance.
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
public final class isCmAsignedUseCase_Factory implements Factory<isCmAsignedUseCase> {
  /**
   * Set at construction and never replaced. Both create() and the public constructor end up
   * setting it.
   */
  private final Provider<CmPagosIntegrationApiService> serviceProvider;

  public isCmAsignedUseCase_Factory(Provider<CmPagosIntegrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public isCmAsignedUseCase get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Thin static wrapper over the constructor.
   */
  public static isCmAsignedUseCase_Factory create(Provider<CmPagosIntegrationApiService> serviceProvider) {
    return new isCmAsignedUseCase_Factory(serviceProvider);
  }

  public static isCmAsignedUseCase newInstance(CmPagosIntegrationApiService service) {
    return new isCmAsignedUseCase(service);
  }
}
