/*
 * Dagger factory for FindDepositsUseCase, which depends only on a DepositReportApiService. Each
 * get() call resolves the service through the stored provider and constructs a new use case around
 * it via newInstance.
 */
package com.belvitia.prontipagos.reportBuy.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindDepositsUseCase_Factory implements Factory<FindDepositsUseCase> {
  private final Provider<DepositReportApiService> depositReportApiServiceProvider;

  public FindDepositsUseCase_Factory(Provider<DepositReportApiService> depositReportApiServiceProvider) {
    this.depositReportApiServiceProvider = depositReportApiServiceProvider;
  }

  /**
   * Whether two calls share one service depends on how that provider is scoped, not on this
   * factory.
   */
  @Override
  public FindDepositsUseCase get() {
    return newInstance(depositReportApiServiceProvider.get());
  }

  public static FindDepositsUseCase_Factory create(Provider<DepositReportApiService> depositReportApiServiceProvider) {
    return new FindDepositsUseCase_Factory(depositReportApiServiceProvider);
  }

  public static FindDepositsUseCase newInstance(DepositReportApiService depositReportApiService) {
    return new FindDepositsUseCase(depositReportApiService);
  }
}
