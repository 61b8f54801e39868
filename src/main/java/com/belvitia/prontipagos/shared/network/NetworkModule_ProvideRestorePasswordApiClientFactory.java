/*
 * Dagger factory for the RestorePasswordApiClient: get fetches a Retrofit from retrofitProvider
 * and passes it to NetworkModule.provideRestorePasswordApiClient. The Singleton scope metadata
 * marks the binding for one instance per component.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.resetPassword.domain.RestorePasswordApiClient;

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
public final class NetworkModule_ProvideRestorePasswordApiClientFactory implements Factory<RestorePasswordApiClient> {
  /**
   * Held as a provider so the Retrofit is resolved lazily, inside get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRestorePasswordApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestorePasswordApiClient get() {
    // Resolves the Retrofit anew on each call; this class keeps nothing between calls.
    return provideRestorePasswordApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRestorePasswordApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRestorePasswordApiClientFactory(retrofitProvider);
  }

  public static RestorePasswordApiClient provideRestorePasswordApiClient(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so injection sites never receive
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestorePasswordApiClient(retrofit));
  }
}
