/*
 * Dagger factory for the LoginApiClient: get takes a Retrofit from retrofitProvider, passes it to
 * NetworkModule.provideLoginApiClient and null-checks the result. The qualifier metadata lists
 * javax.inject.Named, so a named binding is part of this wiring.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.login.domain.LoginApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideLoginApiClientFactory implements Factory<LoginApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLoginApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiClient get() {
    // The LogoutUseCase and RefreshTokenUseCase factories request this client through their
    // providers, so it is resolved during their get calls.
    return provideLoginApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLoginApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLoginApiClientFactory(retrofitProvider);
  }

  public static LoginApiClient provideLoginApiClient(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoginApiClient(retrofit));
  }
}
