/*
 * Dagger factory that assembles an AuthInterceptor from five dependencies, each fetched through
 * its own Provider. The constructor only stores the providers, so nothing is resolved until get
 * runs. get asks every provider for a value in a fixed order and passes the values to newInstance,
 * which calls the AuthInterceptor constructor directly. The scope metadata is empty, and this
 * class caches nothing, so each get builds a new interceptor, even though the providers may hand
 * back shared objects.
 */
package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.login.application.LogoutUseCase;
import com.belvitia.prontipagos.login.application.RefreshTokenUseCase;
import com.belvitia.prontipagos.menus.domain.SessionManager;
import com.belvitia.prontipagos.shared.preferences.application.DeletePreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  /**
   * Providers are resolved lazily, so storing them here does not create any of the dependencies
   * while the factory is being built.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeletePreferenceUseCase> deletePreferenceUseCaseProvider;

  /**
   * Stores the five providers in the same order in which newInstance and the AuthInterceptor
   * constructor take their values.
   */
  public AuthInterceptor_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<DeletePreferenceUseCase> deletePreferenceUseCaseProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deletePreferenceUseCaseProvider = deletePreferenceUseCaseProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each call pulls one value from every provider, in field order, then builds the interceptor;
    // if any provider throws, no interceptor is created.
    return newInstance(preferencesRepositoryProvider.get(), refreshTokenUseCaseProvider.get(), logoutUseCaseProvider.get(), sessionManagerProvider.get(), deletePreferenceUseCaseProvider.get());
  }

  /**
   * Static alias for the constructor; it adds no caching or checks of its own.
   */
  public static AuthInterceptor_Factory create(Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<DeletePreferenceUseCase> deletePreferenceUseCaseProvider) {
    return new AuthInterceptor_Factory(preferencesRepositoryProvider, refreshTokenUseCaseProvider, logoutUseCaseProvider, sessionManagerProvider, deletePreferenceUseCaseProvider);
  }

  /**
   * Builds the interceptor from dependencies that are already resolved, bypassing the providers,
   * and applies no null check to the result.
   */
  public static AuthInterceptor newInstance(PreferencesRepository preferencesRepository, RefreshTokenUseCase refreshTokenUseCase, LogoutUseCase logoutUseCase, SessionManager sessionManager, DeletePreferenceUseCase deletePreferenceUseCase) {
    return new AuthInterceptor(preferencesRepository, refreshTokenUseCase, logoutUseCase, sessionManager, deletePreferenceUseCase);
  }
}
