/*
 * Dagger factory for the HomeProductsApiClient: get fetches a Retrofit from its provider and hands
 * it to NetworkModule.provideHomeProductsApiClient. Its Singleton scope metadata lets the
 * component keep one client.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.home.domain.HomeProductsApiClient;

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
public final class NetworkModule_ProvideHomeProductsApiClientFactory implements Factory<HomeProductsApiClient> {
  /**
   * Stored unresolved, so the Retrofit is created or looked up only when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeProductsApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeProductsApiClient get() {
    return provideHomeProductsApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomeProductsApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeProductsApiClientFactory(retrofitProvider);
  }

  public static HomeProductsApiClient provideHomeProductsApiClient(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeProductsApiClient(retrofit));
  }
}
