/*
 * Dagger factory producing FindAllReportsUseCase objects that wrap a DepositReportApiService.
 * get() pulls one service from the provider and passes it to newInstance, which calls the
 * constructor; create and the public constructor are equivalent ways to build the factory.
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
public final class FindAllReportsUseCase_Factory implements Factory<FindAllReportsUseCase> {
  private final Provider<DepositReportApiService> depositReportApiServiceProvider;

  public FindAllReportsUseCase_Factory(Provider<DepositReportApiService> depositReportApiServiceProvider) {
    this.depositReportApiServiceProvider = depositReportApiServiceProvider;
  }

  @Override
  public FindAllReportsUseCase get() {
    return newInstance(depositReportApiServiceProvider.get());
  }

  public static FindAllReportsUseCase_Factory create(Provider<DepositReportApiService> depositReportApiServiceProvider) {
    return new FindAllReportsUseCase_Factory(depositReportApiServiceProvider);
  }

  /**
   * Usable without any provider, since it only forwards the given service to the use case
   * constructor.
   */
  public static FindAllReportsUseCase newInstance(DepositReportApiService depositReportApiService) {
    return new FindAllReportsUseCase(depositReportApiService);
  }
}
