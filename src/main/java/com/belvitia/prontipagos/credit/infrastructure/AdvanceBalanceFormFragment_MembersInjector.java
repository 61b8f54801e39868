/*
 * Fills AdvanceBalanceFormFragment's five credit use-case fields: genders, periodic income,
 * states, country and zip-code lookup. The constructor and create take the five providers in one
 * fixed order. Because every parameter is a differently typed Provider, the compiler rejects
 * swapped arguments. injectMembers calls each provider once and passes the result to a matching
 * static setter. Each setter writes exactly one package-visible field, so they can also be used on
 * their own, for example to put test doubles into a fragment without a Dagger graph.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.credit.application.FindCreditZipCodeUseCase;
import com.belvitia.prontipagos.credit.application.FindPeriodicIncomeUseCase;
import com.belvitia.prontipagos.credit.application.GetCreditCountryUseCase;
import com.belvitia.prontipagos.credit.application.GetCreditGendersUseCase;
import com.belvitia.prontipagos.credit.application.GetCreditStatesUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdvanceBalanceFormFragment_MembersInjector implements MembersInjector<AdvanceBalanceFormFragment> {
  /**
   * One stored provider per injected field; all five are final and set only in the constructor.
   */
  private final Provider<GetCreditGendersUseCase> getCreditGendersUseCaseProvider;

  private final Provider<FindPeriodicIncomeUseCase> findPeriodicIncomeUseCaseProvider;

  private final Provider<GetCreditStatesUseCase> getCreditStatesUseCaseProvider;

  private final Provider<GetCreditCountryUseCase> getCreditCountryUseCaseProvider;

  private final Provider<FindCreditZipCodeUseCase> findCreditZipCodeUseCaseProvider;

  /**
   * Parameter order must stay the same as in create, and both must follow the order of the fields
   * they fill.
   */
  public AdvanceBalanceFormFragment_MembersInjector(Provider<GetCreditGendersUseCase> getCreditGendersUseCaseProvider, Provider<FindPeriodicIncomeUseCase> findPeriodicIncomeUseCaseProvider, Provider<GetCreditStatesUseCase> getCreditStatesUseCaseProvider, Provider<GetCreditCountryUseCase> getCreditCountryUseCaseProvider, Provider<FindCreditZipCodeUseCase> findCreditZipCodeUseCaseProvider) {
    this.getCreditGendersUseCaseProvider = getCreditGendersUseCaseProvider;
    this.findPeriodicIncomeUseCaseProvider = findPeriodicIncomeUseCaseProvider;
    this.getCreditStatesUseCaseProvider = getCreditStatesUseCaseProvider;
    this.getCreditCountryUseCaseProvider = getCreditCountryUseCaseProvider;
    this.findCreditZipCodeUseCaseProvider = findCreditZipCodeUseCaseProvider;
  }

  /**
   * Thin wrapper over the constructor; it always returns a new injector.
   */
  public static MembersInjector<AdvanceBalanceFormFragment> create(Provider<GetCreditGendersUseCase> getCreditGendersUseCaseProvider, Provider<FindPeriodicIncomeUseCase> findPeriodicIncomeUseCaseProvider, Provider<GetCreditStatesUseCase> getCreditStatesUseCaseProvider, Provider<GetCreditCountryUseCase> getCreditCountryUseCaseProvider, Provider<FindCreditZipCodeUseCase> findCreditZipCodeUseCaseProvider) {
    return new AdvanceBalanceFormFragment_MembersInjector(getCreditGendersUseCaseProvider, findPeriodicIncomeUseCaseProvider, getCreditStatesUseCaseProvider, getCreditCountryUseCaseProvider, findCreditZipCodeUseCaseProvider);
  }

  @Override
  public void injectMembers(AdvanceBalanceFormFragment instance) {
    // Fields are assigned in declaration order. A provider that throws leaves the fields after it
    // null, because nothing is rolled back.
    injectGetCreditGendersUseCase(instance, getCreditGendersUseCaseProvider.get());
    injectFindPeriodicIncomeUseCase(instance, findPeriodicIncomeUseCaseProvider.get());
    injectGetCreditStatesUseCase(instance, getCreditStatesUseCaseProvider.get());
    injectGetCreditCountryUseCase(instance, getCreditCountryUseCaseProvider.get());
    // Last assignment. After this point all five fields hold whatever the providers returned,
    // which may be shared or new objects depending on their bindings.
    injectFindCreditZipCodeUseCase(instance, findCreditZipCodeUseCaseProvider.get());
  }

  /**
   * This signature string and the four below must keep matching the field names in the fragment; a
   * renamed field needs its string changed too.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormFragment.getCreditGendersUseCase")
  public static void injectGetCreditGendersUseCase(AdvanceBalanceFormFragment instance, GetCreditGendersUseCase getCreditGendersUseCase) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.getCreditGendersUseCase = getCreditGendersUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormFragment.findPeriodicIncomeUseCase")
  public static void injectFindPeriodicIncomeUseCase(AdvanceBalanceFormFragment instance, FindPeriodicIncomeUseCase findPeriodicIncomeUseCase) {
    instance.findPeriodicIncomeUseCase = findPeriodicIncomeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormFragment.getCreditStatesUseCase")
  public static void injectGetCreditStatesUseCase(AdvanceBalanceFormFragment instance, GetCreditStatesUseCase getCreditStatesUseCase) {
    instance.getCreditStatesUseCase = getCreditStatesUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormFragment.getCreditCountryUseCase")
  public static void injectGetCreditCountryUseCase(AdvanceBalanceFormFragment instance, GetCreditCountryUseCase getCreditCountryUseCase) {
    instance.getCreditCountryUseCase = getCreditCountryUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormFragment.findCreditZipCodeUseCase")
  public static void injectFindCreditZipCodeUseCase(AdvanceBalanceFormFragment instance, FindCreditZipCodeUseCase findCreditZipCodeUseCase) {
    // Writes the zip-code lookup field that the credit flow uses, distinct from the myAccount
    // lookup injected into the business-form fragment.
    instance.findCreditZipCodeUseCase = findCreditZipCodeUseCase;
  }
}
