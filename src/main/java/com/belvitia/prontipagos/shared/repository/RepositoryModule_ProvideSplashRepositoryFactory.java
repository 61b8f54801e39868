/*
 * Dagger factory supplying the PreferencesRepository binding. It takes the application-qualified
 * Context from its provider and returns whatever RepositoryModule.INSTANCE.provideSplashRepository
 * builds from it. The preference use-case factories depend on this binding, so the singleton scope
 * recorded here decides whether they share one repository, even though the factory itself creates
 * a new one on each get().
 */
package com.belvitia.prontipagos.shared.repository;

import android.content.Context;

import com.belvitia.prontipagos.shared.preferences.domain.PreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvideSplashRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSplashRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesRepository get() {
    return provideSplashRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvideSplashRepositoryFactory create(Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSplashRepositoryFactory(contextProvider);
  }

  public static PreferencesRepository provideSplashRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSplashRepository(context));
  }
}
