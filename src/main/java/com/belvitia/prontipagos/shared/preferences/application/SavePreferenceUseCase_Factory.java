/*
 * Dagger factory creating a SavePreferenceUseCase that wraps a PreferencesRepository. Both get()
 * and the static newInstance end in the use case's constructor, and get() first resolves the
 * repository from its provider. If the component caches the singleton repository binding, that one
 * repository is shared with the read and delete use cases.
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
public final class SavePreferenceUseCase_Factory implements Factory<SavePreferenceUseCase> {
  private final Provider<PreferencesRepository> splashRepositoryProvider;

  public SavePreferenceUseCase_Factory(Provider<PreferencesRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public SavePreferenceUseCase get() {
    return newInstance(splashRepositoryProvider.get());
  }

  public static SavePreferenceUseCase_Factory create(Provider<PreferencesRepository> splashRepositoryProvider) {
    return new SavePreferenceUseCase_Factory(splashRepositoryProvider);
  }

  public static SavePreferenceUseCase newInstance(PreferencesRepository splashRepository) {
    // Every call constructs a fresh use case.
    return new SavePreferenceUseCase(splashRepository);
  }
}
