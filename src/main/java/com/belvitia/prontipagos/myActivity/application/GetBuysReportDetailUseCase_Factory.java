/*
 * Hands Dagger GetBuysReportDetailUseCase objects, each constructed from a ReportsApiService that
 * the kept provider yields on demand.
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
public final class GetBuysReportDetailUseCase_Factory implements Factory<GetBuysReportDetailUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public GetBuysReportDetailUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public GetBuysReportDetailUseCase get() {
    // One provider lookup and one new use case per call; whether two use cases share a service is
    // up to that provider.
    return newInstance(reportsApiServiceProvider.get());
  }

  /**
   * Stores the provider as given without calling it, so nothing is built until get runs.
   */
  public static GetBuysReportDetailUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    return new GetBuysReportDetailUseCase_Factory(reportsApiServiceProvider);
  }

  public static GetBuysReportDetailUseCase newInstance(ReportsApiService reportsApiService) {
    return new GetBuysReportDetailUseCase(reportsApiService);
  }
}
