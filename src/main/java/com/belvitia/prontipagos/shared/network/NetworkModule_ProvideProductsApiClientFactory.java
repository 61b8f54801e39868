/*
 * Dagger factory that builds a ProductsApiClient by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideProductsApiClient, then null-checking the client.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.sells.domain.ProductsApiClient;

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
public final class NetworkModule_ProvideProductsApiClientFactory implements Factory<ProductsApiClient> {
  /**
   * Deferred lookup: constructing the factory does not touch the Retrofit binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProductsApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductsApiClient get() {
    // Each call resolves the Retrofit again; this class holds no client between calls.
    return provideProductsApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideProductsApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProductsApiClientFactory(retrofitProvider);
  }

  public static ProductsApiClient provideProductsApiClient(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductsApiClient(retrofit));
  }
}
