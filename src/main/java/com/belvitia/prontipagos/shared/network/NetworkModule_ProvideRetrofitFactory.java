/*
 * Dagger factory for the Retrofit built by NetworkModule.provideRetrofit around an AuthInterceptor
 * taken from authInterceptorProvider. It carries Singleton scope metadata and an empty qualifier
 * list.
 */
package com.belvitia.prontipagos.shared.network;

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
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<AuthInterceptor> authInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Resolving the interceptor first pulls in PreferencesRepository, RefreshTokenUseCase,
    // LogoutUseCase, SessionManager and DeletePreferenceUseCase, so building this Retrofit can
    // build all of them as well.
    return provideRetrofit(authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitFactory(authInterceptorProvider);
  }

  public static Retrofit provideRetrofit(AuthInterceptor authInterceptor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(authInterceptor));
  }
}
