/*
 * Dagger factory that constructs a ReadPreferenceUseCase around the PreferencesRepository from its
 * provider. get() resolves the repository and calls newInstance, the static path that components
 * can also use. With no scope recorded, each get() returns a new use case holding whatever
 * repository instance the binding yields.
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
public final class ReadPreferenceUseCase_Factory implements Factory<ReadPreferenceUseCase> {
  private final Provider<PreferencesRepository> splashRepositoryProvider;

  public ReadPreferenceUseCase_Factory(Provider<PreferencesRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public ReadPreferenceUseCase get() {
    // The repository is fetched inside get(), not at construction, so building the factory never
    // touches it.
    return newInstance(splashRepositoryProvider.get());
  }

  public static ReadPreferenceUseCase_Factory create(Provider<PreferencesRepository> splashRepositoryProvider) {
    return new ReadPreferenceUseCase_Factory(splashRepositoryProvider);
  }

  public static ReadPreferenceUseCase newInstance(PreferencesRepository splashRepository) {
    return new ReadPreferenceUseCase(splashRepository);
  }
}
