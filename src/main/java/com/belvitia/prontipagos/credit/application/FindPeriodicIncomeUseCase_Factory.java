/*
 * Supplies FindPeriodicIncomeUseCase objects to Dagger. get asks the stored provider for a
 * CreditApiService and passes it to newInstance, whose constructor call means each get builds a
 * new use case.
 */
package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindPeriodicIncomeUseCase_Factory implements Factory<FindPeriodicIncomeUseCase> {
  /**
   * Queried once per get; whether successive use cases share one service depends on how this
   * provider is bound.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public FindPeriodicIncomeUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FindPeriodicIncomeUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FindPeriodicIncomeUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new FindPeriodicIncomeUseCase_Factory(apiServiceProvider);
  }

  public static FindPeriodicIncomeUseCase newInstance(CreditApiService apiService) {
    return new FindPeriodicIncomeUseCase(apiService);
  }
}
