/*
 * Builds CreditViewModel objects in two steps: newInstance calls the no-argument constructor, then
 * get sets getCreditInfoUseCase through CreditViewModel_MembersInjector's static setter. Because
 * of that order, the field is still null while the constructor runs.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import com.belvitia.prontipagos.credit.application.GetCreditInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditViewModel_Factory implements Factory<CreditViewModel> {
  private final Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider;

  public CreditViewModel_Factory(Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider) {
    this.getCreditInfoUseCaseProvider = getCreditInfoUseCaseProvider;
  }

  @Override
  public CreditViewModel get() {
    // Construct first. Injection can only write to an object that already exists.
    CreditViewModel instance = newInstance();
    // The injector class is not instantiated; the static setter is reused, so both paths write the
    // field the same way.
    CreditViewModel_MembersInjector.injectGetCreditInfoUseCase(instance, getCreditInfoUseCaseProvider.get());
    return instance;
  }

  public static CreditViewModel_Factory create(Provider<GetCreditInfoUseCase> getCreditInfoUseCaseProvider) {
    return new CreditViewModel_Factory(getCreditInfoUseCaseProvider);
  }

  /**
   * Returns an uninjected view model. Callers that skip get must set getCreditInfoUseCase
   * themselves.
   */
  public static CreditViewModel newInstance() {
    return new CreditViewModel();
  }
}
