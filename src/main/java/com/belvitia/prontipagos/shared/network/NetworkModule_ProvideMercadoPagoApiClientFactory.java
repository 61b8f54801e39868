/*
 * Dagger factory for the MercadoPagoApiClient: a Retrofit resolved from retrofitProvider is passed
 * to NetworkModule.provideMercadoPagoApiClient, and the result is null-checked.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoApiClient;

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
public final class NetworkModule_ProvideMercadoPagoApiClientFactory implements Factory<MercadoPagoApiClient> {
  /**
   * Held as a provider so that building the factory does not yet require a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMercadoPagoApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MercadoPagoApiClient get() {
    // Resolves the Retrofit anew on every call; keeping a single client is left to the component's
    // Singleton scope.
    return provideMercadoPagoApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMercadoPagoApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMercadoPagoApiClientFactory(retrofitProvider);
  }

  public static MercadoPagoApiClient provideMercadoPagoApiClient(Retrofit retrofit) {
    // Fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMercadoPagoApiClient(retrofit));
  }
}
