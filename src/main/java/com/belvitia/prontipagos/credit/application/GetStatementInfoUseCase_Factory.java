/*
 * Supplies GetStatementInfoUseCase objects to Dagger. get pulls a CreditApiService from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get returns a new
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
public final class GetStatementInfoUseCase_Factory implements Factory<GetStatementInfoUseCase> {
  /**
   * Queried once per get; whether the same service object is reused is decided by this provider's
   * binding.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public GetStatementInfoUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetStatementInfoUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GetStatementInfoUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new GetStatementInfoUseCase_Factory(apiServiceProvider);
  }

  public static GetStatementInfoUseCase newInstance(CreditApiService apiService) {
    return new GetStatementInfoUseCase(apiService);
  }
}
