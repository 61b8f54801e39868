/*
 * Dagger factory that makes a LogoutUseCase from a LoginApiClient by delegating to
 * NetworkModule.provideLogoutUseCase. It takes no Retrofit directly; the client comes from
 * loginApiClientProvider and is resolved each time get runs.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.login.application.LogoutUseCase;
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
public final class NetworkModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final Provider<LoginApiClient> loginApiClientProvider;

  public NetworkModule_ProvideLogoutUseCaseFactory(Provider<LoginApiClient> loginApiClientProvider) {
    this.loginApiClientProvider = loginApiClientProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The resulting use case is the third argument the interceptor factories pass when they build
    // an AuthInterceptor.
    return provideLogoutUseCase(loginApiClientProvider.get());
  }

  public static NetworkModule_ProvideLogoutUseCaseFactory create(Provider<LoginApiClient> loginApiClientProvider) {
    return new NetworkModule_ProvideLogoutUseCaseFactory(loginApiClientProvider);
  }

  public static LogoutUseCase provideLogoutUseCase(LoginApiClient loginApiClient) {
    // A null from the module throws NullPointerException here instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLogoutUseCase(loginApiClient));
  }
}
