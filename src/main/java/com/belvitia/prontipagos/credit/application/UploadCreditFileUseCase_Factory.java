/*
 * Supplies UploadCreditFileUseCase objects to Dagger. get pulls a CreditApiService from the stored
 * provider and gives it to newInstance, which calls the constructor, so each get builds a new use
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
public final class UploadCreditFileUseCase_Factory implements Factory<UploadCreditFileUseCase> {
  /**
   * Read on every get; whether successive use cases share one service object depends on how this
   * provider is bound.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public UploadCreditFileUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UploadCreditFileUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static UploadCreditFileUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new UploadCreditFileUseCase_Factory(apiServiceProvider);
  }

  public static UploadCreditFileUseCase newInstance(CreditApiService apiService) {
    return new UploadCreditFileUseCase(apiService);
  }
}
