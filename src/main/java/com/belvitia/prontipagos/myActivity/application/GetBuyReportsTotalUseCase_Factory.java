/*
 * Produces GetBuyReportsTotalUseCase objects for Dagger, passing each the ReportsApiService
 * obtained from the stored provider; newInstance covers the case where the service is already
 * built.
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
public final class GetBuyReportsTotalUseCase_Factory implements Factory<GetBuyReportsTotalUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public GetBuyReportsTotalUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public GetBuyReportsTotalUseCase get() {
    // The service is fetched before construction, so an exception from the provider surfaces here
    // and no use case is made.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static GetBuyReportsTotalUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    return new GetBuyReportsTotalUseCase_Factory(reportsApiServiceProvider);
  }

  /**
   * A null service is passed straight to the constructor.
   */
  public static GetBuyReportsTotalUseCase newInstance(ReportsApiService reportsApiService) {
    return new GetBuyReportsTotalUseCase(reportsApiService);
  }
}
