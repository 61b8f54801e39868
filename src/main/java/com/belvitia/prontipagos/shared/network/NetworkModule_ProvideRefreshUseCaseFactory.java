/*
 * Dagger factory that builds a RefreshTokenUseCase from a LoginApiClient through
 * NetworkModule.provideRefreshUseCase. The client provider is resolved only when get runs, and the
 * result is null-checked.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.login.application.RefreshTokenUseCase;
import com.belvitia.prontipagos.login.domain.LoginApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRefreshUseCaseFactory implements Factory<RefreshTokenUseCase> {
  /**
   * Held as a provider, so the LoginApiClient and whatever it needs are built only on demand.
   */
  private final Provider<LoginApiClient> loginApiClientProvider;

  public NetworkModule_ProvideRefreshUseCaseFactory(Provider<LoginApiClient> loginApiClientProvider) {
    this.loginApiClientProvider = loginApiClientProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // The use case produced here is the second argument to AuthInterceptor, so resolving the
    // interceptor can reach this method.
    return provideRefreshUseCase(loginApiClientProvider.get());
  }

  public static NetworkModule_ProvideRefreshUseCaseFactory create(Provider<LoginApiClient> loginApiClientProvider) {
    return new NetworkModule_ProvideRefreshUseCaseFactory(loginApiClientProvider);
  }

  public static RefreshTokenUseCase provideRefreshUseCase(LoginApiClient loginApiClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshUseCase(loginApiClient));
  }
}
