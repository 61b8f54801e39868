/*
 * Creates CheckStatusUseCase objects: each get() looks up a SellApiService from the provider given
 * to create or to the constructor, and builds a new use case with it.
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
public final class CheckStatusUseCase_Factory implements Factory<CheckStatusUseCase> {
  private final Provider<SellApiService> sellApiServiceProvider;

  public CheckStatusUseCase_Factory(Provider<SellApiService> sellApiServiceProvider) {
    this.sellApiServiceProvider = sellApiServiceProvider;
  }

  @Override
  public CheckStatusUseCase get() {
    return newInstance(sellApiServiceProvider.get());
  }

  /**
   * Only wraps the provider; no service is requested until get() runs.
   */
  public static CheckStatusUseCase_Factory create(Provider<SellApiService> sellApiServiceProvider) {
    return new CheckStatusUseCase_Factory(sellApiServiceProvider);
  }

  /**
   * Static path for when the service is already at hand.
   */
  public static CheckStatusUseCase newInstance(SellApiService sellApiService) {
    return new CheckStatusUseCase(sellApiService);
  }
}
