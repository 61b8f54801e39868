/*
 * Dagger factory for the FreshDeskApiClient, built by passing the Retrofit from retrofitProvider
 * to NetworkModule.provideFreshDeskApiClient and null-checking the result.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.freshdesk.domain.FreshDeskApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideFreshDeskApiClientFactory implements Factory<FreshDeskApiClient> {
  /**
   * Only a provider is kept, so no Retrofit is built until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFreshDeskApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreshDeskApiClient get() {
    // Each call delegates to the static provide method with a freshly resolved Retrofit; reuse, if
    // any, comes from the component's Singleton scoping.
    return provideFreshDeskApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFreshDeskApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFreshDeskApiClientFactory(retrofitProvider);
  }

  public static FreshDeskApiClient provideFreshDeskApiClient(Retrofit retrofit) {
    // NullPointerException here means the module method returned null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFreshDeskApiClient(retrofit));
  }
}
