/*
 * Makes GetDailyBalanceUseCase objects for Dagger, wiring each to the ReportsApiService its
 * provider returns; the static newInstance does the same wiring without a provider.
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
public final class GetDailyBalanceUseCase_Factory implements Factory<GetDailyBalanceUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public GetDailyBalanceUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public GetDailyBalanceUseCase get() {
    // Resolves the service lazily, at each get, rather than when the factory is created.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static GetDailyBalanceUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    return new GetDailyBalanceUseCase_Factory(reportsApiServiceProvider);
  }

  public static GetDailyBalanceUseCase newInstance(ReportsApiService reportsApiService) {
    // Builds a fresh use case on every call.
    return new GetDailyBalanceUseCase(reportsApiService);
  }
}
