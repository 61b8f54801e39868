/*
 * Builds CMGetTransactionReportUseCase objects. get pulls a CardlessPaymentApiService from the
 * stored provider and passes it to newInstance, which constructs the use case.
 */
package com.belvitia.prontipagos.cardlessPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMGetTransactionReportUseCase_Factory implements Factory<CMGetTransactionReportUseCase> {
  private final Provider<CardlessPaymentApiService> apiServiceProvider;

  public CMGetTransactionReportUseCase_Factory(Provider<CardlessPaymentApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CMGetTransactionReportUseCase get() {
    // The provider is asked on every call and nothing is cached here, so each call yields a
    // separate use case. Any sharing of the service comes from the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static CMGetTransactionReportUseCase_Factory create(Provider<CardlessPaymentApiService> apiServiceProvider) {
    return new CMGetTransactionReportUseCase_Factory(apiServiceProvider);
  }

  public static CMGetTransactionReportUseCase newInstance(CardlessPaymentApiService apiService) {
    return new CMGetTransactionReportUseCase(apiService);
  }
}
