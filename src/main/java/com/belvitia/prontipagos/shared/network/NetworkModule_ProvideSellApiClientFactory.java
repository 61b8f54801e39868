/*
 * Dagger factory that builds a SellsApiClient by passing a Retrofit to
 * NetworkModule.provideSellApiClient and returning it only if it is non-null.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.sells.domain.SellsApiClient;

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
public final class NetworkModule_ProvideSellApiClientFactory implements Factory<SellsApiClient> {
  /**
   * The Retrofit is looked up only when get runs, not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSellApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SellsApiClient get() {
    // Each call goes back to the module; any reuse comes from the component's Singleton scoping.
    return provideSellApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSellApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSellApiClientFactory(retrofitProvider);
  }

  public static SellsApiClient provideSellApiClient(Retrofit retrofit) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSellApiClient(retrofit));
  }
}
