/*
 * Dagger factory for the MyNetworkApiClient, created by NetworkModule.provideNetworkApiClient from
 * the Retrofit in retrofitProvider and returned only if it is non-null.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myNetwork.domain.MyNetworkApiClient;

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
public final class NetworkModule_ProvideNetworkApiClientFactory implements Factory<MyNetworkApiClient> {
  /**
   * Not resolved at construction; the Retrofit is fetched inside get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNetworkApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyNetworkApiClient get() {
    // Every call resolves the provider and runs the module method; the Singleton scope metadata
    // leaves reuse to the component.
    return provideNetworkApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideNetworkApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNetworkApiClientFactory(retrofitProvider);
  }

  public static MyNetworkApiClient provideNetworkApiClient(Retrofit retrofit) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkApiClient(retrofit));
  }
}
