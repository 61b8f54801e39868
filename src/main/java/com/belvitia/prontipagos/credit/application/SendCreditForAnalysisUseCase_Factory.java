/*
 * Supplies SendCreditForAnalysisUseCase objects to Dagger. get takes a CreditApiService from the
 * stored provider and hands it to newInstance, which calls the constructor, so each get returns a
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
public final class SendCreditForAnalysisUseCase_Factory implements Factory<SendCreditForAnalysisUseCase> {
  /**
   * Asked once per get call; whether the same service object comes back each time is decided by
   * this provider's binding.
   */
  private final Provider<CreditApiService> apiServiceProvider;

  public SendCreditForAnalysisUseCase_Factory(Provider<CreditApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SendCreditForAnalysisUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SendCreditForAnalysisUseCase_Factory create(Provider<CreditApiService> apiServiceProvider) {
    return new SendCreditForAnalysisUseCase_Factory(apiServiceProvider);
  }

  public static SendCreditForAnalysisUseCase newInstance(CreditApiService apiService) {
    return new SendCreditForAnalysisUseCase(apiService);
  }
}
