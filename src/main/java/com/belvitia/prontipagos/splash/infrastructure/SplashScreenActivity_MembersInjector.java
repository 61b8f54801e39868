/*
 * Fills the three injected fields of SplashScreenActivity: the save-preference use case, the
 * read-preference use case and the version-check use case. injectMembers resolves each provider in
 * that order and assigns each result through its own static setter. Generated components that
 * already hold a dependency can call those setters directly.
 */
package com.belvitia.prontipagos.splash.infrastructure;

import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase;
import com.belvitia.prontipagos.splash.application.CheckVersionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SavePreferenceUseCase> savePreferenceProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  public SplashScreenActivity_MembersInjector(Provider<SavePreferenceUseCase> savePreferenceProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<CheckVersionUseCase> checkVersionUseCaseProvider) {
    this.savePreferenceProvider = savePreferenceProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.checkVersionUseCaseProvider = checkVersionUseCaseProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<SavePreferenceUseCase> savePreferenceProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<CheckVersionUseCase> checkVersionUseCaseProvider) {
    return new SplashScreenActivity_MembersInjector(savePreferenceProvider, readPreferenceUseCaseProvider, checkVersionUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Each call to injectMembers asks every provider again, so injecting twice may replace the
    // fields with new instances unless the bindings are scoped.
    injectSavePreference(instance, savePreferenceProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectCheckVersionUseCase(instance, checkVersionUseCaseProvider.get());
  }

  /**
   * The annotation records which field this setter writes. Because the setter assigns the field
   * directly, the field cannot be private.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.splash.infrastructure.SplashScreenActivity.savePreference")
  public static void injectSavePreference(SplashScreenActivity instance, SavePreferenceUseCase savePreference) {
    instance.savePreference = savePreference;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.splash.infrastructure.SplashScreenActivity.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(SplashScreenActivity instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  /**
   * No null check is made here; a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.splash.infrastructure.SplashScreenActivity.checkVersionUseCase")
  public static void injectCheckVersionUseCase(SplashScreenActivity instance, CheckVersionUseCase checkVersionUseCase) {
    instance.checkVersionUseCase = checkVersionUseCase;
  }
}
