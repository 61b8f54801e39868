/*
 * Dagger factory for the TaptoPhoneApiClient: get takes a Retrofit from retrofitProvider and
 * delegates to NetworkModule.provideTapToPhoneApiClient, then null-checks the client.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.visa.domain.TaptoPhoneApiClient;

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
public final class NetworkModule_ProvideTapToPhoneApiClientFactory implements Factory<TaptoPhoneApiClient> {
  /**
   * Kept as a provider, so no Retrofit is needed until a client is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTapToPhoneApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaptoPhoneApiClient get() {
    // Resolves the Retrofit on every call; this class caches nothing, and the Singleton scope
    // metadata leaves reuse to the component.
    return provideTapToPhoneApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTapToPhoneApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTapToPhoneApiClientFactory(retrofitProvider);
  }

  public static TaptoPhoneApiClient provideTapToPhoneApiClient(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTapToPhoneApiClient(retrofit));
  }
}
