/*
 * Dagger factory that supplies a BalanceApiClient: get pulls a Retrofit from its provider and
 * delegates to NetworkModule.provideBalanceApiClient, whose result is null-checked before it is
 * returned.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.menus.domain.BalanceApiClient;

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
public final class NetworkModule_ProvideBalanceApiClientFactory implements Factory<BalanceApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBalanceApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceApiClient get() {
    return provideBalanceApiClient(retrofitProvider.get());
  }

  /**
   * Static alias for the constructor; like the constructor, it resolves nothing until get runs.
   */
  public static NetworkModule_ProvideBalanceApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBalanceApiClientFactory(retrofitProvider);
  }

  public static BalanceApiClient provideBalanceApiClient(Retrofit retrofit) {
    // Can be called directly with a Retrofit already in hand, skipping the provider; the null
    // check still applies.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBalanceApiClient(retrofit));
  }
}
