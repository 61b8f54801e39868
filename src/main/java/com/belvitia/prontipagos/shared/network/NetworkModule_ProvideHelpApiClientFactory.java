/*
 * Dagger factory that supplies a HelpApiClient: a Retrofit from retrofitProvider is handed to
 * NetworkModule.provideHelpApiClient, and the result is checked for null.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.helpDesk.domain.HelpApiClient;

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
public final class NetworkModule_ProvideHelpApiClientFactory implements Factory<HelpApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHelpApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HelpApiClient get() {
    // Resolves the provider on every call; this class keeps no client of its own.
    return provideHelpApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHelpApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHelpApiClientFactory(retrofitProvider);
  }

  public static HelpApiClient provideHelpApiClient(Retrofit retrofit) {
    // Usable directly with an existing Retrofit, and it still throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHelpApiClient(retrofit));
  }
}
