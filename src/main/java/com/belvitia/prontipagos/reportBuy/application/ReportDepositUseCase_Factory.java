/*
 * Dagger factory for ReportDepositUseCase: it keeps a provider of DepositReportApiService, and
 * get() resolves that provider once per call and passes the result to newInstance, which invokes
 * the use case constructor.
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
public final class ReportDepositUseCase_Factory implements Factory<ReportDepositUseCase> {
  /**
   * Same dependency type as the other report use case factories, so all of them draw from whatever
   * binding supplies DepositReportApiService.
   */
  private final Provider<DepositReportApiService> depositReportApiServiceProvider;

  public ReportDepositUseCase_Factory(Provider<DepositReportApiService> depositReportApiServiceProvider) {
    this.depositReportApiServiceProvider = depositReportApiServiceProvider;
  }

  @Override
  public ReportDepositUseCase get() {
    return newInstance(depositReportApiServiceProvider.get());
  }

  public static ReportDepositUseCase_Factory create(Provider<DepositReportApiService> depositReportApiServiceProvider) {
    return new ReportDepositUseCase_Factory(depositReportApiServiceProvider);
  }

  public static ReportDepositUseCase newInstance(DepositReportApiService depositReportApiService) {
    return new ReportDepositUseCase(depositReportApiService);
  }
}
