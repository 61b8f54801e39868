/*
 * Dagger factory that produces a QrSellApiClient from a Retrofit via
 * NetworkModule.provideQrSellApiClient, returning it only when it is non-null.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.qrSell.domain.QrSellApiClient;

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
public final class NetworkModule_ProvideQrSellApiClientFactory implements Factory<QrSellApiClient> {
  /**
   * Kept as a provider so that Retrofit resolution waits until get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideQrSellApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QrSellApiClient get() {
    // Resolves the Retrofit each time; reuse across injections depends on the component's
    // Singleton scoping.
    return provideQrSellApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideQrSellApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideQrSellApiClientFactory(retrofitProvider);
  }

  public static QrSellApiClient provideQrSellApiClient(Retrofit retrofit) {
    // A null from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQrSellApiClient(retrofit));
  }
}
