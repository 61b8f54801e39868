/*
 * Sets the four use case fields of an existing TapToPhoneConfigViewModel from providers.
 * injectMembers fills them in a fixed order and reads each provider once per call. Each of the
 * four static inject methods assigns one field directly, and TapToPhoneConfigViewModel_Factory
 * also calls them right after it constructs the view model. Because they write the fields
 * directly, those fields cannot be private in the view model, and they must keep the names that
 * the inject methods use.
 */
package com.belvitia.prontipagos.taptophone.infrastructure;

import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase;
import com.belvitia.prontipagos.visa.application.TTPEnrollmentStatusUseCase;
import com.belvitia.prontipagos.visa.application.TTPUpdateEnrollmentUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TapToPhoneConfigViewModel_MembersInjector implements MembersInjector<TapToPhoneConfigViewModel> {
  /**
   * Provider for the preference reader. Like the other three, it is kept for the injector's
   * lifetime and asked again on every injectMembers call.
   */
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  private final Provider<TTPEnrollmentStatusUseCase> ttpEnrollmentStatusUseCaseProvider;

  private final Provider<TTPUpdateEnrollmentUseCase> ttpUpdateEnrollmentUseCaseProvider;

  public TapToPhoneConfigViewModel_MembersInjector(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<TTPEnrollmentStatusUseCase> ttpEnrollmentStatusUseCaseProvider, Provider<TTPUpdateEnrollmentUseCase> ttpUpdateEnrollmentUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
    this.ttpEnrollmentStatusUseCaseProvider = ttpEnrollmentStatusUseCaseProvider;
    this.ttpUpdateEnrollmentUseCaseProvider = ttpUpdateEnrollmentUseCaseProvider;
  }

  /**
   * Returns a new injector on each call. The providers are not checked here, so a null one only
   * fails when injectMembers calls its get.
   */
  public static MembersInjector<TapToPhoneConfigViewModel> create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<TTPEnrollmentStatusUseCase> ttpEnrollmentStatusUseCaseProvider, Provider<TTPUpdateEnrollmentUseCase> ttpUpdateEnrollmentUseCaseProvider) {
    return new TapToPhoneConfigViewModel_MembersInjector(readPreferenceUseCaseProvider, savePreferenceUseCaseProvider, ttpEnrollmentStatusUseCaseProvider, ttpUpdateEnrollmentUseCaseProvider);
  }

  /**
   * Calling this again on the same view model overwrites all four fields with fresh values from
   * the providers. A null instance fails with a NullPointerException at the first field
   * assignment.
   */
  @Override
  public void injectMembers(TapToPhoneConfigViewModel instance) {
    // Each value is fetched just before its field is set. If a provider throws, the fields before
    // it are already set and the ones after it keep their prior values.
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
    injectTtpEnrollmentStatusUseCase(instance, ttpEnrollmentStatusUseCaseProvider.get());
    injectTtpUpdateEnrollmentUseCase(instance, ttpUpdateEnrollmentUseCaseProvider.get());
  }

  /**
   * None of the four setters check their input: a null use case is stored as given.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.taptophone.infrastructure.TapToPhoneConfigViewModel.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(TapToPhoneConfigViewModel instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.taptophone.infrastructure.TapToPhoneConfigViewModel.savePreferenceUseCase")
  public static void injectSavePreferenceUseCase(TapToPhoneConfigViewModel instance, SavePreferenceUseCase savePreferenceUseCase) {
    instance.savePreferenceUseCase = savePreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.taptophone.infrastructure.TapToPhoneConfigViewModel.ttpEnrollmentStatusUseCase")
  public static void injectTtpEnrollmentStatusUseCase(TapToPhoneConfigViewModel instance, TTPEnrollmentStatusUseCase ttpEnrollmentStatusUseCase) {
    instance.ttpEnrollmentStatusUseCase = ttpEnrollmentStatusUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.taptophone.infrastructure.TapToPhoneConfigViewModel.ttpUpdateEnrollmentUseCase")
  public static void injectTtpUpdateEnrollmentUseCase(TapToPhoneConfigViewModel instance, TTPUpdateEnrollmentUseCase ttpUpdateEnrollmentUseCase) {
    instance.ttpUpdateEnrollmentUseCase = ttpUpdateEnrollmentUseCase;
  }
}
