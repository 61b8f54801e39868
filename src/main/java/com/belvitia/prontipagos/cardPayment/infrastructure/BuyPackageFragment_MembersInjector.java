/*
 * Sets the getAllCards, DeleteCards, TokenizeCard and DoPayment use-case fields of a
 * BuyPackageFragment. injectMembers draws one instance from each stored provider and assigns it
 * through a static method that writes the fragment's field directly, so those fields must be
 * visible to this package. Providers are held rather than instances, so nothing is resolved until
 * injectMembers runs.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import com.belvitia.prontipagos.cardPayment.application.DeleteCardsUseCase;
import com.belvitia.prontipagos.cardPayment.application.DoPaymentUseCase;
import com.belvitia.prontipagos.cardPayment.application.TokenizeCardUseCase;
import com.belvitia.prontipagos.cardPayment.application.getAllCardsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuyPackageFragment_MembersInjector implements MembersInjector<BuyPackageFragment> {
  /**
   * There is one provider per injected field. Each provider has a distinct generic type, so
   * passing the constructor or create() arguments in the wrong order fails to compile instead of
   * crossing the fields.
   */
  private final Provider<getAllCardsUseCase> getAllCardsUseCaseProvider;

  private final Provider<DeleteCardsUseCase> deleteCardsUseCaseProvider;

  private final Provider<TokenizeCardUseCase> tokenizeCardUseCaseProvider;

  private final Provider<DoPaymentUseCase> doPaymentUseCaseProvider;

  public BuyPackageFragment_MembersInjector(Provider<getAllCardsUseCase> getAllCardsUseCaseProvider, Provider<DeleteCardsUseCase> deleteCardsUseCaseProvider, Provider<TokenizeCardUseCase> tokenizeCardUseCaseProvider, Provider<DoPaymentUseCase> doPaymentUseCaseProvider) {
    this.getAllCardsUseCaseProvider = getAllCardsUseCaseProvider;
    this.deleteCardsUseCaseProvider = deleteCardsUseCaseProvider;
    this.tokenizeCardUseCaseProvider = tokenizeCardUseCaseProvider;
    this.doPaymentUseCaseProvider = doPaymentUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<BuyPackageFragment>, which hides the concrete
   * class from callers.
   */
  public static MembersInjector<BuyPackageFragment> create(Provider<getAllCardsUseCase> getAllCardsUseCaseProvider, Provider<DeleteCardsUseCase> deleteCardsUseCaseProvider, Provider<TokenizeCardUseCase> tokenizeCardUseCaseProvider, Provider<DoPaymentUseCase> doPaymentUseCaseProvider) {
    return new BuyPackageFragment_MembersInjector(getAllCardsUseCaseProvider, deleteCardsUseCaseProvider, tokenizeCardUseCaseProvider, doPaymentUseCaseProvider);
  }

  @Override
  public void injectMembers(BuyPackageFragment instance) {
    // Fields are assigned in the order getAllCards, delete, tokenize, payment. Each get() runs
    // just before its field is set, so a provider that throws leaves the later fields unchanged
    // while the earlier ones are already written.
    injectGetAllCardsUseCase(instance, getAllCardsUseCaseProvider.get());
    injectDeleteCardsUseCase(instance, deleteCardsUseCaseProvider.get());
    injectTokenizeCardUseCase(instance, tokenizeCardUseCaseProvider.get());
    injectDoPaymentUseCase(instance, doPaymentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.cardPayment.infrastructure.BuyPackageFragment.getAllCardsUseCase")
  public static void injectGetAllCardsUseCase(BuyPackageFragment instance, getAllCardsUseCase getAllCardsUseCase) {
    instance.getAllCardsUseCase = getAllCardsUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.cardPayment.infrastructure.BuyPackageFragment.deleteCardsUseCase")
  public static void injectDeleteCardsUseCase(BuyPackageFragment instance, DeleteCardsUseCase deleteCardsUseCase) {
    instance.deleteCardsUseCase = deleteCardsUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.cardPayment.infrastructure.BuyPackageFragment.tokenizeCardUseCase")
  public static void injectTokenizeCardUseCase(BuyPackageFragment instance, TokenizeCardUseCase tokenizeCardUseCase) {
    instance.tokenizeCardUseCase = tokenizeCardUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.cardPayment.infrastructure.BuyPackageFragment.doPaymentUseCase")
  public static void injectDoPaymentUseCase(BuyPackageFragment instance, DoPaymentUseCase doPaymentUseCase) {
    // Each static injector overwrites its field every time, even when the field already holds a
    // value.
    instance.doPaymentUseCase = doPaymentUseCase;
  }
}
