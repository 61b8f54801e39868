/*
 * Supplies GetCreditInfoUseCase objects to Dagger. get asks the stored provider for a
 * CreditApiService and passes it to newInstance, whose constructor call means every get returns a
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
public final class GetCreditInfoUseCase_Factory implements Factory<GetCreditInfoUseCase> {
  /**
   * Called once per get; whether the service is shared across use cases depends on this provider's
   * binding.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public GetCreditInfoUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetCreditInfoUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GetCreditInfoUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new GetCreditInfoUseCase_Factory(apiServiceProvider);
  }

  public static GetCreditInfoUseCase newInstance(CreditApiService apiService) {
    return new GetCreditInfoUseCase(apiService);
  }
}
