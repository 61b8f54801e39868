/*
 * Supplies FreshDeskApiService objects to a Dagger component by asking the held provider for a
 * FreshDeskApiClient and wrapping it. The use-case factories in this package consume these
 * services through their own providers, so a chain of get calls runs from a use case down to the
 * client.
 */
package com.belvitia.prontipagos.freshdesk.application;

import com.belvitia.prontipagos.freshdesk.domain.FreshDeskApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreshDeskApiService_Factory implements Factory<FreshDeskApiService> {
  private final Provider<FreshDeskApiClient> clientProvider;

  public FreshDeskApiService_Factory(Provider<FreshDeskApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FreshDeskApiService get() {
    // A new service is built per call unless the component caches this factory's result under a
    // scope.
    return newInstance(clientProvider.get());
  }

  public static FreshDeskApiService_Factory create(Provider<FreshDeskApiClient> clientProvider) {
    return new FreshDeskApiService_Factory(clientProvider);
  }

  public static FreshDeskApiService newInstance(FreshDeskApiClient client) {
    return new FreshDeskApiService(client);
  }
}
