/*
 * Dagger factory that builds a DeletePreferenceUseCase around the PreferencesRepository its
 * provider supplies. get() pulls the repository and hands it to newInstance, which generated
 * components may also call directly. No scope is recorded, so every get() constructs a fresh use
 * case.
 */
package com.belvitia.prontipagos.shared.preferences.application;

import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeletePreferenceUseCase_Factory implements Factory<DeletePreferenceUseCase> {
  private final Provider<PreferencesRepository> splashRepositoryProvider;

  public DeletePreferenceUseCase_Factory(Provider<PreferencesRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public DeletePreferenceUseCase get() {
    // The repository is resolved only when get() runs, so constructing the factory does not create
    // the repository.
    return newInstance(splashRepositoryProvider.get());
  }

  public static DeletePreferenceUseCase_Factory create(Provider<PreferencesRepository> splashRepositoryProvider) {
    return new DeletePreferenceUseCase_Factory(splashRepositoryProvider);
  }

  public static DeletePreferenceUseCase newInstance(PreferencesRepository splashRepository) {
    return new DeletePreferenceUseCase(splashRepository);
  }
}
