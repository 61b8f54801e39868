/*
 * Supplies GetCreditGendersUseCase objects to Dagger. get pulls a CreditApiService from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get builds a new use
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
public final class GetCreditGendersUseCase_Factory implements Factory<GetCreditGendersUseCase> {
  /**
   * Queried on every get; whether the same service comes back each time is decided by how this
   * provider is bound.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public GetCreditGendersUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetCreditGendersUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GetCreditGendersUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new GetCreditGendersUseCase_Factory(apiServiceProvider);
  }

  public static GetCreditGendersUseCase newInstance(CreditApiService apiService) {
    return new GetCreditGendersUseCase(apiService);
  }
}
