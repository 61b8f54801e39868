/*
 * Dagger factory for the CardlessPaymentApiClient; the Retrofit dependency is read from
 * retrofitProvider only when get runs and is passed to
 * NetworkModule.provideCardlessPaymentApiClient.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.cardlessPayment.domain.CardlessPaymentApiClient;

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
public final class NetworkModule_ProvideCardlessPaymentApiClientFactory implements Factory<CardlessPaymentApiClient> {
  /**
   * Kept as a provider rather than a Retrofit so that resolution waits until a client is actually
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCardlessPaymentApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardlessPaymentApiClient get() {
    return provideCardlessPaymentApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCardlessPaymentApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCardlessPaymentApiClientFactory(retrofitProvider);
  }

  public static CardlessPaymentApiClient provideCardlessPaymentApiClient(Retrofit retrofit) {
    // Wraps the module call in a null check, so a null return fails here, close to where it was
    // produced.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCardlessPaymentApiClient(retrofit));
  }
}
