/*
 * Produces GetExportedReportUseCase objects, each wrapping a ReportsApiService that the provider
 * kept here returns when get is called.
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
public final class GetExportedReportUseCase_Factory implements Factory<GetExportedReportUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public GetExportedReportUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public GetExportedReportUseCase get() {
    // Each call builds a separate use case; only the provider decides whether the service inside
    // is shared between them.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static GetExportedReportUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    // Keeps the provider reference without calling it.
    return new GetExportedReportUseCase_Factory(reportsApiServiceProvider);
  }

  public static GetExportedReportUseCase newInstance(ReportsApiService reportsApiService) {
    return new GetExportedReportUseCase(reportsApiService);
  }
}
