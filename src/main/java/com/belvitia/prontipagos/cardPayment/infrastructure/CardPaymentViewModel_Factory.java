/*
 * Builds CardPaymentViewModel objects from a GetPackagesUseCase and a GetInfoUseCase, both pulled
 * from stored providers each time get() runs. newInstance is the only place that calls the
 * view-model constructor, and create() wraps the two providers into a factory.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import com.belvitia.prontipagos.cardPayment.application.GetInfoUseCase;
import com.belvitia.prontipagos.cardPayment.application.GetPackagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardPaymentViewModel_Factory implements Factory<CardPaymentViewModel> {
  private final Provider<GetPackagesUseCase> getPackagesUseCaseProvider;

  private final Provider<GetInfoUseCase> getInfoUseCaseProvider;

  public CardPaymentViewModel_Factory(Provider<GetPackagesUseCase> getPackagesUseCaseProvider, Provider<GetInfoUseCase> getInfoUseCaseProvider) {
    this.getPackagesUseCaseProvider = getPackagesUseCaseProvider;
    this.getInfoUseCaseProvider = getInfoUseCaseProvider;
  }

  @Override
  public CardPaymentViewModel get() {
    // Arguments follow the constructor's order, packages first and then info. Both providers are
    // queried on every get(), so each call yields a new view model built with freshly obtained use
    // cases unless the providers return shared instances.
    return newInstance(getPackagesUseCaseProvider.get(), getInfoUseCaseProvider.get());
  }

  public static CardPaymentViewModel_Factory create(Provider<GetPackagesUseCase> getPackagesUseCaseProvider, Provider<GetInfoUseCase> getInfoUseCaseProvider) {
    return new CardPaymentViewModel_Factory(getPackagesUseCaseProvider, getInfoUseCaseProvider);
  }

  public static CardPaymentViewModel newInstance(GetPackagesUseCase getPackagesUseCase, GetInfoUseCase getInfoUseCase) {
    return new CardPaymentViewModel(getPackagesUseCase, getInfoUseCase);
  }
}
