/*
 * Builds CardlessViewModel through field injection, not constructor injection. get first
 * constructs the view model with no arguments. It then writes four use cases into its fields
 * through CardlessViewModel_MembersInjector's static methods, drawing each from its own provider.
 * The same four providers, in the same order, feed the injector's injectMembers.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import com.belvitia.prontipagos.cardlessPayment.application.CMGenerateLinkUseCase;
import com.belvitia.prontipagos.integrations.application.isCmAsignedUseCase;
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
public final class CardlessViewModel_Factory implements Factory<CardlessViewModel> {
  /**
   * Each provider is asked once per get call, so a new view model gets whatever instances these
   * providers hand out, with no caching here.
   */
  private final Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider;

  private final Provider<CMGenerateLinkUseCase> cmGenerateLinkUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  public CardlessViewModel_Factory(Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider, Provider<CMGenerateLinkUseCase> cmGenerateLinkUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    this.isCmAsignedUseCaseProvider = isCmAsignedUseCaseProvider;
    this.cmGenerateLinkUseCaseProvider = cmGenerateLinkUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
  }

  @Override
  public CardlessViewModel get() {
    // The constructor takes no arguments, so the four dependency fields are still null while it
    // runs. They are only set by the calls below, so the constructor must not use them.
    CardlessViewModel instance = newInstance();
    // The injector's static setters are used, so each field write lives in one place. The order is
    // isCmAsigned, generate-link, read-preference, then save-preference.
    CardlessViewModel_MembersInjector.injectIsCmAsignedUseCase(instance, isCmAsignedUseCaseProvider.get());
    CardlessViewModel_MembersInjector.injectCmGenerateLinkUseCase(instance, cmGenerateLinkUseCaseProvider.get());
    CardlessViewModel_MembersInjector.injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    CardlessViewModel_MembersInjector.injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
    // The instance is returned only after all four fields are set.
    return instance;
  }

  public static CardlessViewModel_Factory create(Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider, Provider<CMGenerateLinkUseCase> cmGenerateLinkUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    return new CardlessViewModel_Factory(isCmAsignedUseCaseProvider, cmGenerateLinkUseCaseProvider, readPreferenceUseCaseProvider, savePreferenceUseCaseProvider);
  }

  /**
   * Returns a view model with all four fields unset. Callers using it directly must inject the
   * fields themselves, for example through the members injector.
   */
  public static CardlessViewModel newInstance() {
    return new CardlessViewModel();
  }
}
