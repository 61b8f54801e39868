/*
 * Builds a TapToPhoneConfigViewModel for Dagger in two steps. get creates the view model with its
 * no-argument constructor. It then takes one value from each of four providers and writes it into
 * the matching field through the static setters of TapToPhoneConfigViewModel_MembersInjector. The
 * providers are fixed at construction and shared by every get call, so each call builds a new view
 * model, while whether the use cases themselves are shared depends on how their providers are
 * bound.
 */
package com.belvitia.prontipagos.taptophone.infrastructure;

import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase;
import com.belvitia.prontipagos.visa.application.TTPEnrollmentStatusUseCase;
import com.belvitia.prontipagos.visa.application.TTPUpdateEnrollmentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapToPhoneConfigViewModel_Factory implements Factory<TapToPhoneConfigViewModel> {
  /**
   * Source of the preference reader; it and the three providers below are asked once per view
   * model that get builds.
   */
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  private final Provider<TTPEnrollmentStatusUseCase> ttpEnrollmentStatusUseCaseProvider;

  private final Provider<TTPUpdateEnrollmentUseCase> ttpUpdateEnrollmentUseCaseProvider;

  public TapToPhoneConfigViewModel_Factory(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<TTPEnrollmentStatusUseCase> ttpEnrollmentStatusUseCaseProvider, Provider<TTPUpdateEnrollmentUseCase> ttpUpdateEnrollmentUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
    this.ttpEnrollmentStatusUseCaseProvider = ttpEnrollmentStatusUseCaseProvider;
    this.ttpUpdateEnrollmentUseCaseProvider = ttpUpdateEnrollmentUseCaseProvider;
  }

  @Override
  public TapToPhoneConfigViewModel get() {
    // The constructor takes nothing, so the four use case fields are set only by the inject calls
    // below, after the constructor has returned.
    TapToPhoneConfigViewModel instance = newInstance();
    // Fields are set in the order read, save, enrollment status, update enrollment. A provider
    // that throws stops the build, and no view model is returned.
    TapToPhoneConfigViewModel_MembersInjector.injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    TapToPhoneConfigViewModel_MembersInjector.injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
    TapToPhoneConfigViewModel_MembersInjector.injectTtpEnrollmentStatusUseCase(instance, ttpEnrollmentStatusUseCaseProvider.get());
    TapToPhoneConfigViewModel_MembersInjector.injectTtpUpdateEnrollmentUseCase(instance, ttpUpdateEnrollmentUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the four providers.
   */
  public static TapToPhoneConfigViewModel_Factory create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<TTPEnrollmentStatusUseCase> ttpEnrollmentStatusUseCaseProvider, Provider<TTPUpdateEnrollmentUseCase> ttpUpdateEnrollmentUseCaseProvider) {
    return new TapToPhoneConfigViewModel_Factory(readPreferenceUseCaseProvider, savePreferenceUseCaseProvider, ttpEnrollmentStatusUseCaseProvider, ttpUpdateEnrollmentUseCaseProvider);
  }

  /**
   * Construction alone, with no injection: a caller that uses only this gets a view model whose
   * four use case fields this class never sets.
   */
  public static TapToPhoneConfigViewModel newInstance() {
    return new TapToPhoneConfigViewModel();
  }
}
