/*
 * Produces SellProductUseCase objects: get() draws a SellApiService from apiServiceProvider and
 * passes it to newInstance, which calls the constructor.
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
public final class SellProductUseCase_Factory implements Factory<SellProductUseCase> {
  private final Provider<SellApiService> apiServiceProvider;

  public SellProductUseCase_Factory(Provider<SellApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SellProductUseCase get() {
    // The service is resolved on each call, so this factory never reuses a sale use case.
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Stores the provider only; the service is not built until get() runs.
   */
  public static SellProductUseCase_Factory create(Provider<SellApiService> apiServiceProvider) {
    return new SellProductUseCase_Factory(apiServiceProvider);
  }

  public static SellProductUseCase newInstance(SellApiService apiService) {
    return new SellProductUseCase(apiService);
  }
}
