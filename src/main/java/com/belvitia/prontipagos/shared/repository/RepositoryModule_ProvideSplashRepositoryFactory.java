package com.belvitia.prontipagos.shared.repository;

import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to PreferencesRepository, although its name says Splash.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSplashRepositoryFactory implements Factory<PreferencesRepository> {
  @Override
  public final PreferencesRepository get() {
    throw null;
  }
}
