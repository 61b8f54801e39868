/*
 * Members injector that fills five SellProductFragment fields: the sell-product, status-check,
 * preference-read, address-and-company and Elektra-reference use cases. Each is backed by its own
 * provider taken at construction, and injectMembers pulls one value from each provider and writes
 * it through a matching static setter that assigns the field directly. The five setters are
 * independent, so one field can be set alone without touching the rest.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase;
import com.belvitia.prontipagos.sells.application.CheckElektraReferenceUseCase;
import com.belvitia.prontipagos.sells.application.CheckStatusUseCase;
import com.belvitia.prontipagos.sells.application.SellProductUseCase;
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
    "KotlinInternalInJava",
    "cast"
})
public final class SellProductFragment_MembersInjector implements MembersInjector<SellProductFragment> {
  // Providers are only read inside injectMembers; each call to it asks every provider again, so
  // scoping decides whether values are shared across fragments.
  private final Provider<SellProductUseCase> sellProductUseCaseProvider;

  private final Provider<CheckStatusUseCase> checkStatusUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider;

  private final Provider<CheckElektraReferenceUseCase> checkElektraReferenceUseCaseProvider;

  // The argument order here must match create and the order Dagger supplies the five providers;
  // swapping two of the same-shaped parameters would not compile only because each has a different
  // type argument.
  public SellProductFragment_MembersInjector(Provider<SellProductUseCase> sellProductUseCaseProvider, Provider<CheckStatusUseCase> checkStatusUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<CheckElektraReferenceUseCase> checkElektraReferenceUseCaseProvider) {
    this.sellProductUseCaseProvider = sellProductUseCaseProvider;
    this.checkStatusUseCaseProvider = checkStatusUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.getAddressAndCompanyUseCaseProvider = getAddressAndCompanyUseCaseProvider;
    this.checkElektraReferenceUseCaseProvider = checkElektraReferenceUseCaseProvider;
  }

  public static MembersInjector<SellProductFragment> create(Provider<SellProductUseCase> sellProductUseCaseProvider, Provider<CheckStatusUseCase> checkStatusUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<CheckElektraReferenceUseCase> checkElektraReferenceUseCaseProvider) {
    return new SellProductFragment_MembersInjector(sellProductUseCaseProvider, checkStatusUseCaseProvider, readPreferenceUseCaseProvider, getAddressAndCompanyUseCaseProvider, checkElektraReferenceUseCaseProvider);
  }

  @Override
  public void injectMembers(SellProductFragment instance) {
    // The fields are set in this fixed order; if a provider throws partway, the earlier fields
    // keep their new values and the later ones are left untouched.
    injectSellProductUseCase(instance, sellProductUseCaseProvider.get());
    injectCheckStatusUseCase(instance, checkStatusUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectGetAddressAndCompanyUseCase(instance, getAddressAndCompanyUseCaseProvider.get());
    injectCheckElektraReferenceUseCase(instance, checkElektraReferenceUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.SellProductFragment.sellProductUseCase")
  public static void injectSellProductUseCase(SellProductFragment instance, SellProductUseCase sellProductUseCase) {
    instance.sellProductUseCase = sellProductUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.SellProductFragment.checkStatusUseCase")
  public static void injectCheckStatusUseCase(SellProductFragment instance, CheckStatusUseCase checkStatusUseCase) {
    instance.checkStatusUseCase = checkStatusUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.SellProductFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(SellProductFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.SellProductFragment.getAddressAndCompanyUseCase")
  public static void injectGetAddressAndCompanyUseCase(SellProductFragment instance, GetAddressAndCompanyUseCase getAddressAndCompanyUseCase) {
    instance.getAddressAndCompanyUseCase = getAddressAndCompanyUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.SellProductFragment.checkElektraReferenceUseCase")
  public static void injectCheckElektraReferenceUseCase(SellProductFragment instance, CheckElektraReferenceUseCase checkElektraReferenceUseCase) {
    instance.checkElektraReferenceUseCase = checkElektraReferenceUseCase;
  }
}
