/*
 * Fills five use-case fields of ShowQrFragment, one provider per field, covering QR status checks,
 * the ticket lookup, address and company data, preference reads and QR generation. The constructor
 * and create only store the providers. injectMembers then fetches each value and assigns it
 * through a matching static setter, which writes the field directly. The fields must therefore be
 * visible within this package. The setters can also be called on their own to set one field
 * without touching the others.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase;
import com.belvitia.prontipagos.qrSell.application.CheckQrStatusUseCase;
import com.belvitia.prontipagos.qrSell.application.GenerateQrUseCase;
import com.belvitia.prontipagos.qrSell.application.GetElektraTicketUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShowQrFragment_MembersInjector implements MembersInjector<ShowQrFragment> {
  // Each provider is queried once per injectMembers call, never at construction time.
  private final Provider<CheckQrStatusUseCase> checkQrStatusUseCaseProvider;

  private final Provider<GetElektraTicketUseCase> getElektraTicketUseCaseProvider;

  private final Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<GenerateQrUseCase> generateQrUseCaseProvider;

  // Parameter order must match create and the field order; swapping two providers of different
  // types would not compile, but the order is what create relies on.
  public ShowQrFragment_MembersInjector(Provider<CheckQrStatusUseCase> checkQrStatusUseCaseProvider, Provider<GetElektraTicketUseCase> getElektraTicketUseCaseProvider, Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GenerateQrUseCase> generateQrUseCaseProvider) {
    this.checkQrStatusUseCaseProvider = checkQrStatusUseCaseProvider;
    this.getElektraTicketUseCaseProvider = getElektraTicketUseCaseProvider;
    this.getAddressAndCompanyUseCaseProvider = getAddressAndCompanyUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.generateQrUseCaseProvider = generateQrUseCaseProvider;
  }

  // Static entry point with the same argument order as the constructor, returning the injector as
  // a MembersInjector.
  public static MembersInjector<ShowQrFragment> create(Provider<CheckQrStatusUseCase> checkQrStatusUseCaseProvider, Provider<GetElektraTicketUseCase> getElektraTicketUseCaseProvider, Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GenerateQrUseCase> generateQrUseCaseProvider) {
    return new ShowQrFragment_MembersInjector(checkQrStatusUseCaseProvider, getElektraTicketUseCaseProvider, getAddressAndCompanyUseCaseProvider, readPreferenceUseCaseProvider, generateQrUseCaseProvider);
  }

  @Override
  public void injectMembers(ShowQrFragment instance) {
    injectCheckQrStatusUseCase(instance, checkQrStatusUseCaseProvider.get());
    injectGetElektraTicketUseCase(instance, getElektraTicketUseCaseProvider.get());
    injectGetAddressAndCompanyUseCase(instance, getAddressAndCompanyUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    // GenerateQrUseCase is also injected into GenerateQrFragment through a separate provider;
    // whether the two fragments share one instance depends on that binding's scope.
    injectGenerateQrUseCase(instance, generateQrUseCaseProvider.get());
  }

  // Each setter assigns exactly one field and does nothing else, so it can be called on its own.
  @InjectedFieldSignature("com.belvitia.prontipagos.qrSell.infrastructure.ShowQrFragment.checkQrStatusUseCase")
  public static void injectCheckQrStatusUseCase(ShowQrFragment instance, CheckQrStatusUseCase checkQrStatusUseCase) {
    instance.checkQrStatusUseCase = checkQrStatusUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.qrSell.infrastructure.ShowQrFragment.getElektraTicketUseCase")
  public static void injectGetElektraTicketUseCase(ShowQrFragment instance, GetElektraTicketUseCase getElektraTicketUseCase) {
    instance.getElektraTicketUseCase = getElektraTicketUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.qrSell.infrastructure.ShowQrFragment.getAddressAndCompanyUseCase")
  public static void injectGetAddressAndCompanyUseCase(ShowQrFragment instance, GetAddressAndCompanyUseCase getAddressAndCompanyUseCase) {
    instance.getAddressAndCompanyUseCase = getAddressAndCompanyUseCase;
  }

  // Same direct assignment as the other setters; the value passed in is stored as given.
  @InjectedFieldSignature("com.belvitia.prontipagos.qrSell.infrastructure.ShowQrFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(ShowQrFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  // Last of the five assignments injectMembers makes.
  @InjectedFieldSignature("com.belvitia.prontipagos.qrSell.infrastructure.ShowQrFragment.generateQrUseCase")
  public static void injectGenerateQrUseCase(ShowQrFragment instance, GenerateQrUseCase generateQrUseCase) {
    instance.generateQrUseCase = generateQrUseCase;
  }
}
