/*
 * Dagger factory that supplies the Singleton-scoped AuthInterceptor through
 * NetworkModule.provideInterceptor, using five dependencies that each come from their own
 * provider. Unlike AuthInterceptor_Factory, which calls the AuthInterceptor constructor and has no
 * scope, this one goes through the module and is marked Singleton, so the component can keep a
 * single interceptor. get resolves every provider in a fixed order and passes the values to the
 * static provide method, which null-checks the result.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.login.application.LogoutUseCase;
import com.belvitia.prontipagos.login.application.RefreshTokenUseCase;
import com.belvitia.prontipagos.menus.domain.SessionManager;
import com.belvitia.prontipagos.shared.preferences.application.DeletePreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideInterceptorFactory implements Factory<AuthInterceptor> {
  /**
   * None of the five providers is resolved at construction; each one is asked for its value only
   * inside get.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeletePreferenceUseCase> deletePreferenceUseCaseProvider;

  public NetworkModule_ProvideInterceptorFactory(Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<DeletePreferenceUseCase> deletePreferenceUseCaseProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deletePreferenceUseCaseProvider = deletePreferenceUseCaseProvider;
  }

  @Override
  public AuthInterceptor get() {
    // All five dependencies are resolved before the module runs. The refresh and logout use cases
    // each need a LoginApiClient, so resolving them here can trigger further construction.
    return provideInterceptor(preferencesRepositoryProvider.get(), refreshTokenUseCaseProvider.get(), logoutUseCaseProvider.get(), sessionManagerProvider.get(), deletePreferenceUseCaseProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same parameter order as provideInterceptor.
   */
  public static NetworkModule_ProvideInterceptorFactory create(Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<DeletePreferenceUseCase> deletePreferenceUseCaseProvider) {
    return new NetworkModule_ProvideInterceptorFactory(preferencesRepositoryProvider, refreshTokenUseCaseProvider, logoutUseCaseProvider, sessionManagerProvider, deletePreferenceUseCaseProvider);
  }

  public static AuthInterceptor provideInterceptor(PreferencesRepository preferencesRepository, RefreshTokenUseCase refreshTokenUseCase, LogoutUseCase logoutUseCase, SessionManager sessionManager, DeletePreferenceUseCase deletePreferenceUseCase) {
    // Null-checks the interceptor from the module, throwing NullPointerException rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInterceptor(preferencesRepository, refreshTokenUseCase, logoutUseCase, sessionManager, deletePreferenceUseCase));
  }
}
