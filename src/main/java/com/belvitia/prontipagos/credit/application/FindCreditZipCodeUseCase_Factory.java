/*
 * Supplies FindCreditZipCodeUseCase objects to Dagger. get pulls a CreditApiService from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get yields a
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
public final class FindCreditZipCodeUseCase_Factory implements Factory<FindCreditZipCodeUseCase> {
  /**
   * Read on every get; whether the same service object is shared across use cases is decided by
   * this provider's own binding.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public FindCreditZipCodeUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FindCreditZipCodeUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FindCreditZipCodeUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new FindCreditZipCodeUseCase_Factory(apiServiceProvider);
  }

  public static FindCreditZipCodeUseCase newInstance(CreditApiService apiService) {
    return new FindCreditZipCodeUseCase(apiService);
  }
}
