/*
 * Builds MPTokenizeApiService instances from an MPTokenizeApiClient: get() reads the client from
 * the provider and passes it to newInstance, which calls the service constructor. The provider
 * field and the newInstance parameter are named mpTokenizeApiService but hold or take the client
 * type, not the service.
 */
package com.belvitia.prontipagos.cardPayment.application;

import com.belvitia.prontipagos.cardPayment.domain.MPTokenizeApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPTokenizeApiService_Factory implements Factory<MPTokenizeApiService> {
  private final Provider<MPTokenizeApiClient> mpTokenizeApiServiceProvider;

  public MPTokenizeApiService_Factory(Provider<MPTokenizeApiClient> mpTokenizeApiServiceProvider) {
    this.mpTokenizeApiServiceProvider = mpTokenizeApiServiceProvider;
  }

  @Override
  public MPTokenizeApiService get() {
    // The client is fetched on each get(), so every new service wraps whatever client the provider
    // returns at that moment.
    return newInstance(mpTokenizeApiServiceProvider.get());
  }

  public static MPTokenizeApiService_Factory create(Provider<MPTokenizeApiClient> mpTokenizeApiServiceProvider) {
    return new MPTokenizeApiService_Factory(mpTokenizeApiServiceProvider);
  }

  public static MPTokenizeApiService newInstance(MPTokenizeApiClient mpTokenizeApiService) {
    return new MPTokenizeApiService(mpTokenizeApiService);
  }
}
