/*
 * Supplies GetCreditStatesUseCase objects to Dagger. get takes a CreditApiService from the stored
 * provider and gives it to newInstance, which calls the constructor, so each get yields a new use
 * case.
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
public final class GetCreditStatesUseCase_Factory implements Factory<GetCreditStatesUseCase> {
  /**
   * Read on every get; whether successive use cases share one service object depends on how this
   * provider is bound.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public GetCreditStatesUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetCreditStatesUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GetCreditStatesUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new GetCreditStatesUseCase_Factory(apiServiceProvider);
  }

  public static GetCreditStatesUseCase newInstance(CreditApiService apiService) {
    return new GetCreditStatesUseCase(apiService);
  }
}
