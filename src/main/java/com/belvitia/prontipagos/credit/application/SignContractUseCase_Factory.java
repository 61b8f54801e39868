/*
 * Supplies SignContractUseCase objects to Dagger. get obtains a CreditApiService from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get yields a new
 * use case.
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
public final class SignContractUseCase_Factory implements Factory<SignContractUseCase> {
  /**
   * Queried once per get; whether the service is shared between use cases depends on this
   * provider's binding.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public SignContractUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SignContractUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SignContractUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new SignContractUseCase_Factory(apiServiceProvider);
  }

  public static SignContractUseCase newInstance(CreditApiService apiService) {
    return new SignContractUseCase(apiService);
  }
}
