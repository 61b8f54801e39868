/*
 * Makes GetSellsReportUseCase objects, each given the ReportsApiService that the kept provider
 * returns when get runs; newInstance takes the service directly.
 */
package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSellsReportUseCase_Factory implements Factory<GetSellsReportUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public GetSellsReportUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public GetSellsReportUseCase get() {
    // Per call, one provider lookup and one new use case; this factory keeps no built object.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static GetSellsReportUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    return new GetSellsReportUseCase_Factory(reportsApiServiceProvider);
  }

  public static GetSellsReportUseCase newInstance(ReportsApiService reportsApiService) {
    // The service is handed to the constructor unchanged.
    return new GetSellsReportUseCase(reportsApiService);
  }
}
