/*
 * Dagger factory for the UserAddressApiClient, built by passing a Retrofit to
 * NetworkModule.provideAddressApiClient. Construction only stores the provider; the Retrofit is
 * fetched on each get.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.sells.domain.UserAddressApiClient;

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
public final class NetworkModule_ProvideAddressApiClientFactory implements Factory<UserAddressApiClient> {
  /**
   * Held as a provider, so creating this factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAddressApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAddressApiClient get() {
    return provideAddressApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAddressApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAddressApiClientFactory(retrofitProvider);
  }

  public static UserAddressApiClient provideAddressApiClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so every injection site receives
    // a non-null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAddressApiClient(retrofit));
  }
}
