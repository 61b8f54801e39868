/*
 * Dagger factory that builds a SplashViewModel from a read-preference use case and a
 * save-preference use case. get() resolves both providers, read first, and hands them to
 * newInstance in constructor order. No scope is recorded, so each get() constructs a new view
 * model.
 */
package com.belvitia.prontipagos.splash.infrastructure;

import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  public SplashViewModel_Factory(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both use cases are resolved on every call, so whether the view models share them depends on
    // how those use-case bindings are scoped.
    return newInstance(readPreferenceUseCaseProvider.get(), savePreferenceUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    return new SplashViewModel_Factory(readPreferenceUseCaseProvider, savePreferenceUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: the read use case first, then the save use case.
   */
  public static SplashViewModel newInstance(ReadPreferenceUseCase readPreferenceUseCase, SavePreferenceUseCase savePreferenceUseCase) {
    return new SplashViewModel(readPreferenceUseCase, savePreferenceUseCase);
  }
}
