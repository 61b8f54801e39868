/*
 * Fills the four use case fields of an existing CardlessViewModel. injectMembers asks each of four
 * providers once and writes the results through four static setters. The same setters are called
 * directly by CardlessViewModel_Factory.get right after it runs the no-argument constructor.
 * Because injection writes the fields from outside, they must stay visible to this package and
 * must not be renamed without updating the matching InjectedFieldSignature strings.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import com.belvitia.prontipagos.cardlessPayment.application.CMGenerateLinkUseCase;
import com.belvitia.prontipagos.integrations.application.isCmAsignedUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardlessViewModel_MembersInjector implements MembersInjector<CardlessViewModel> {
  /**
   * Each provider is asked once per injectMembers call; this class keeps none of the values it
   * receives.
   */
  private final Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider;

  private final Provider<CMGenerateLinkUseCase> cmGenerateLinkUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  /**
   * The four providers are stored in the same order in which injectMembers uses them.
   */
  public CardlessViewModel_MembersInjector(Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider, Provider<CMGenerateLinkUseCase> cmGenerateLinkUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    this.isCmAsignedUseCaseProvider = isCmAsignedUseCaseProvider;
    this.cmGenerateLinkUseCaseProvider = cmGenerateLinkUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CardlessViewModel> create(Provider<isCmAsignedUseCase> isCmAsignedUseCaseProvider, Provider<CMGenerateLinkUseCase> cmGenerateLinkUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    return new CardlessViewModel_MembersInjector(isCmAsignedUseCaseProvider, cmGenerateLinkUseCaseProvider, readPreferenceUseCaseProvider, savePreferenceUseCaseProvider);
  }

  @Override
  public void injectMembers(CardlessViewModel instance) {
    // The order is isCmAsigned, generate-link, read-preference, then save-preference. Every field
    // is overwritten on each call, so running this on an already filled view model replaces its
    // use cases.
    injectIsCmAsignedUseCase(instance, isCmAsignedUseCaseProvider.get());
    injectCmGenerateLinkUseCase(instance, cmGenerateLinkUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
  }

  /**
   * The string names the exact field written below and must match CardlessViewModel's field name.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.cardlessPayment.infrastructure.CardlessViewModel.isCmAsignedUseCase")
  public static void injectIsCmAsignedUseCase(CardlessViewModel instance, isCmAsignedUseCase isCmAsignedUseCase) {
    // This is a plain assignment. Whatever is passed, including null, is stored as it is.
    instance.isCmAsignedUseCase = isCmAsignedUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.cardlessPayment.infrastructure.CardlessViewModel.cmGenerateLinkUseCase")
  public static void injectCmGenerateLinkUseCase(CardlessViewModel instance, CMGenerateLinkUseCase cmGenerateLinkUseCase) {
    // Overwrites any link use case already set.
    instance.cmGenerateLinkUseCase = cmGenerateLinkUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.cardlessPayment.infrastructure.CardlessViewModel.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(CardlessViewModel instance, ReadPreferenceUseCase readPreferenceUseCase) {
    // Overwrites any read-preference use case already set.
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.cardlessPayment.infrastructure.CardlessViewModel.savePreferenceUseCase")
  public static void injectSavePreferenceUseCase(CardlessViewModel instance, SavePreferenceUseCase savePreferenceUseCase) {
    // Overwrites any save-preference use case already set; this is the last field written by
    // injectMembers.
    instance.savePreferenceUseCase = savePreferenceUseCase;
  }
}
