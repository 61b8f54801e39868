/*
 * Fills four fields of a ConfirmBuyFragment: the address-and-company lookup, product sale, status
 * check and preference read use cases. Each dependency has its own provider, passed to the
 * constructor or to create. injectMembers resolves all four at injection time and hands each value
 * to a static setter that assigns the field directly. The static setters can also be called alone
 * to set one field without touching the others.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase;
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
    "rawtypes"
})
public final class ConfirmBuyFragment_MembersInjector implements MembersInjector<ConfirmBuyFragment> {
  private final Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider;

  private final Provider<SellProductUseCase> sellProductUseCaseProvider;

  private final Provider<CheckStatusUseCase> checkStatusUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  // Providers are only stored; none is queried until injectMembers runs, so building this injector
  // builds no use case.
  public ConfirmBuyFragment_MembersInjector(Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<SellProductUseCase> sellProductUseCaseProvider, Provider<CheckStatusUseCase> checkStatusUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    this.getAddressAndCompanyUseCaseProvider = getAddressAndCompanyUseCaseProvider;
    this.sellProductUseCaseProvider = sellProductUseCaseProvider;
    this.checkStatusUseCaseProvider = checkStatusUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
  }

  // Static counterpart of the constructor that returns the injector as its interface type.
  public static MembersInjector<ConfirmBuyFragment> create(Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<SellProductUseCase> sellProductUseCaseProvider, Provider<CheckStatusUseCase> checkStatusUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    return new ConfirmBuyFragment_MembersInjector(getAddressAndCompanyUseCaseProvider, sellProductUseCaseProvider, checkStatusUseCaseProvider, readPreferenceUseCaseProvider);
  }

  @Override
  public void injectMembers(ConfirmBuyFragment instance) {
    // Each provider is asked once per injection, in this order; if one throws, the fields set
    // before it keep their new values and the later fields stay untouched.
    injectGetAddressAndCompanyUseCase(instance, getAddressAndCompanyUseCaseProvider.get());
    injectSellProductUseCase(instance, sellProductUseCaseProvider.get());
    injectCheckStatusUseCase(instance, checkStatusUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
  }

  // The annotation records which fragment field this setter writes.
  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.ConfirmBuyFragment.getAddressAndCompanyUseCase")
  public static void injectGetAddressAndCompanyUseCase(ConfirmBuyFragment instance, GetAddressAndCompanyUseCase getAddressAndCompanyUseCase) {
    // Assigned from this package's injector class, so each target field in ConfirmBuyFragment has
    // to stay accessible within the package.
    instance.getAddressAndCompanyUseCase = getAddressAndCompanyUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.ConfirmBuyFragment.sellProductUseCase")
  public static void injectSellProductUseCase(ConfirmBuyFragment instance, SellProductUseCase sellProductUseCase) {
    instance.sellProductUseCase = sellProductUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.ConfirmBuyFragment.checkStatusUseCase")
  public static void injectCheckStatusUseCase(ConfirmBuyFragment instance, CheckStatusUseCase checkStatusUseCase) {
    instance.checkStatusUseCase = checkStatusUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.sells.infrastructure.ConfirmBuyFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(ConfirmBuyFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }
}
