/*
 * Fills AdvanceBalanceFormBussinessFragment's two use-case fields, GetCompanyTypeUseCase and
 * FindByZipCodeUseCase, both taken from the myAccount package rather than the credit package. The
 * constructor and create take the providers in that same order. injectMembers draws one object
 * from each provider and routes it through the static setters. Those setters can also be called
 * directly to assign a single field.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.myAccount.application.FindByZipCodeUseCase;
import com.belvitia.prontipagos.myAccount.application.GetCompanyTypeUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdvanceBalanceFormBussinessFragment_MembersInjector implements MembersInjector<AdvanceBalanceFormBussinessFragment> {
  /**
   * Read once per injectMembers call; the providers are stored and never replaced.
   */
  private final Provider<GetCompanyTypeUseCase> getCompanyTypeUseCaseProvider;

  private final Provider<FindByZipCodeUseCase> findByZipCodeUseCaseProvider;

  public AdvanceBalanceFormBussinessFragment_MembersInjector(Provider<GetCompanyTypeUseCase> getCompanyTypeUseCaseProvider, Provider<FindByZipCodeUseCase> findByZipCodeUseCaseProvider) {
    this.getCompanyTypeUseCaseProvider = getCompanyTypeUseCaseProvider;
    this.findByZipCodeUseCaseProvider = findByZipCodeUseCaseProvider;
  }

  public static MembersInjector<AdvanceBalanceFormBussinessFragment> create(Provider<GetCompanyTypeUseCase> getCompanyTypeUseCaseProvider, Provider<FindByZipCodeUseCase> findByZipCodeUseCaseProvider) {
    return new AdvanceBalanceFormBussinessFragment_MembersInjector(getCompanyTypeUseCaseProvider, findByZipCodeUseCaseProvider);
  }

  @Override
  public void injectMembers(AdvanceBalanceFormBussinessFragment instance) {
    // Company type is assigned before the zip-code lookup. Both are plain writes, so the order
    // matters only if a provider call has side effects.
    injectGetCompanyTypeUseCase(instance, getCompanyTypeUseCaseProvider.get());
    injectFindByZipCodeUseCase(instance, findByZipCodeUseCaseProvider.get());
  }

  /**
   * The string must match the field's full name in the fragment; if the field is renamed, this
   * string must change with it.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormBussinessFragment.getCompanyTypeUseCase")
  public static void injectGetCompanyTypeUseCase(AdvanceBalanceFormBussinessFragment instance, GetCompanyTypeUseCase getCompanyTypeUseCase) {
    // Direct assignment, so the field must be visible within the package.
    instance.getCompanyTypeUseCase = getCompanyTypeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.AdvanceBalanceFormBussinessFragment.findByZipCodeUseCase")
  public static void injectFindByZipCodeUseCase(AdvanceBalanceFormBussinessFragment instance, FindByZipCodeUseCase findByZipCodeUseCase) {
    instance.findByZipCodeUseCase = findByZipCodeUseCase;
  }
}
