/*
 * Creates GetElektraReportUseCase objects for Dagger, feeding each the ReportsApiService from the
 * held provider; newInstance does so for a service the caller supplies.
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
public final class GetElektraReportUseCase_Factory implements Factory<GetElektraReportUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public GetElektraReportUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public GetElektraReportUseCase get() {
    // Calls the provider first and then the constructor, once each per request, so two requests
    // yield two use cases.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static GetElektraReportUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    return new GetElektraReportUseCase_Factory(reportsApiServiceProvider);
  }

  /**
   * Performs no checks on the service before constructing.
   */
  public static GetElektraReportUseCase newInstance(ReportsApiService reportsApiService) {
    return new GetElektraReportUseCase(reportsApiService);
  }
}
