/*
 * Builds ReferencedApiService objects from a provider of ReferencedApiClient. The service built
 * here is the dependency that the create-pre-registration, general-info and referenced-code use
 * case factories pull from their own providers, so the chain runs client, then service, then use
 * case.
 */
package com.belvitia.prontipagos.referenced.application;

import com.belvitia.prontipagos.referenced.domain.ReferencedApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencedApiService_Factory implements Factory<ReferencedApiService> {
  /**
   * This provider is asked for a client on every get() call, and the client is passed straight
   * into the service constructor.
   */
  private final Provider<ReferencedApiClient> referencedApiClientProvider;

  public ReferencedApiService_Factory(Provider<ReferencedApiClient> referencedApiClientProvider) {
    this.referencedApiClientProvider = referencedApiClientProvider;
  }

  @Override
  public ReferencedApiService get() {
    return newInstance(referencedApiClientProvider.get());
  }

  public static ReferencedApiService_Factory create(Provider<ReferencedApiClient> referencedApiClientProvider) {
    return new ReferencedApiService_Factory(referencedApiClientProvider);
  }

  /**
   * Builds the service around a client the caller supplies, without going through the provider.
   */
  public static ReferencedApiService newInstance(ReferencedApiClient referencedApiClient) {
    return new ReferencedApiService(referencedApiClient);
  }
}
