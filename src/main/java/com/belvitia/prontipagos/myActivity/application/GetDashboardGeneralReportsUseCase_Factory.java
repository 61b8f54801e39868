/*
 * Supplies GetDashboardGeneralReportsUseCase objects, each built around the ReportsApiService
 * taken from the provider this factory was created with.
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
public final class GetDashboardGeneralReportsUseCase_Factory implements Factory<GetDashboardGeneralReportsUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public GetDashboardGeneralReportsUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public GetDashboardGeneralReportsUseCase get() {
    // Every call asks the provider again and constructs a separate use case, so repeated calls
    // return distinct use case objects.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static GetDashboardGeneralReportsUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    // create and the public constructor give the same result; create only wraps the constructor
    // call.
    return new GetDashboardGeneralReportsUseCase_Factory(reportsApiServiceProvider);
  }

  public static GetDashboardGeneralReportsUseCase newInstance(ReportsApiService reportsApiService) {
    return new GetDashboardGeneralReportsUseCase(reportsApiService);
  }
}
