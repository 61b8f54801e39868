/*
 * Supplies GetCreditCountryUseCase objects to Dagger. get takes a CreditApiService from the stored
 * provider and hands it to newInstance, which calls the constructor, so each get returns a new use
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
public final class GetCreditCountryUseCase_Factory implements Factory<GetCreditCountryUseCase> {
  /**
   * Asked once per get call; whether the service object is shared between use cases depends on
   * this provider's binding.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public GetCreditCountryUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetCreditCountryUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GetCreditCountryUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new GetCreditCountryUseCase_Factory(apiServiceProvider);
  }

  public static GetCreditCountryUseCase newInstance(CreditApiService apiService) {
    return new GetCreditCountryUseCase(apiService);
  }
}
