/*
 * Builds the reference-check use case around a SellApiService: get() asks the stored provider for
 * the service and passes it to newInstance, which calls the constructor.
 */
package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckElektraReferenceUseCase_Factory implements Factory<CheckElektraReferenceUseCase> {
  private final Provider<SellApiService> sellApiServiceProvider;

  public CheckElektraReferenceUseCase_Factory(Provider<SellApiService> sellApiServiceProvider) {
    this.sellApiServiceProvider = sellApiServiceProvider;
  }

  @Override
  public CheckElektraReferenceUseCase get() {
    // The service is fetched on every call, so no use case is cached here.
    return newInstance(sellApiServiceProvider.get());
  }

  public static CheckElektraReferenceUseCase_Factory create(Provider<SellApiService> sellApiServiceProvider) {
    return new CheckElektraReferenceUseCase_Factory(sellApiServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build the use case without a provider.
   */
  public static CheckElektraReferenceUseCase newInstance(SellApiService sellApiService) {
    return new CheckElektraReferenceUseCase(sellApiService);
  }
}
