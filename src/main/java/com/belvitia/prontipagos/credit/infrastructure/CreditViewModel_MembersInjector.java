/*
 * Fills CreditViewModel's getCreditInfoUseCase field. CreditViewModel_Factory calls the static
 * setter right after construction, while injectMembers offers the same write through a stored
 * provider.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.credit.application.GetCreditInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreditViewModel_MembersInjector implements MembersInjector<CreditViewModel> {
  private final Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider;

  public CreditViewModel_MembersInjector(Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider) {
    this.getCreditInfoUseCaseProvider = getCreditInfoUseCaseProvider;
  }

  public static MembersInjector<CreditViewModel> create(Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider) {
    return new CreditViewModel_MembersInjector(getCreditInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditViewModel instance) {
    // One provider call per injection. A second call on the same view model replaces the field.
    injectGetCreditInfoUseCase(instance, getCreditInfoUseCaseProvider.get());
  }

  /**
   * The signature string must match the field's full name on CreditViewModel.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.credit.infrastructure.CreditViewModel.getCreditInfoUseCase")
  public static void injectGetCreditInfoUseCase(CreditViewModel instance, GetCreditInfoUseCase getCreditInfoUseCase) {
    // Plain write with no null check. It is the one place both the factory and injectMembers set
    // this field.
    instance.getCreditInfoUseCase = getCreditInfoUseCase;
  }
}
