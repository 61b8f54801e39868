/*
 * Gives Dagger GetDashboardReportUseCase objects, each holding the ReportsApiService that the
 * stored provider supplies at build time.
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
public final class GetDashboardReportUseCase_Factory implements Factory<GetDashboardReportUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public GetDashboardReportUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public GetDashboardReportUseCase get() {
    // No caching here: a new use case per call, built right after the provider is asked for a
    // service.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static GetDashboardReportUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    return new GetDashboardReportUseCase_Factory(reportsApiServiceProvider);
  }

  /**
   * Static entry for building one by hand from an existing service.
   */
  public static GetDashboardReportUseCase newInstance(ReportsApiService reportsApiService) {
    return new GetDashboardReportUseCase(reportsApiService);
  }
}
