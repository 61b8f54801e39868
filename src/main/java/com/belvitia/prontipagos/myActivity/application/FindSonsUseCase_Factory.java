/*
 * Builds FindSonsUseCase objects for Dagger around a ReportsApiService from the stored provider,
 * or directly through newInstance when a service is already at hand.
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
public final class FindSonsUseCase_Factory implements Factory<FindSonsUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public FindSonsUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public FindSonsUseCase get() {
    // Each call fetches a service and returns a new use case; nothing is cached in the factory.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static FindSonsUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    return new FindSonsUseCase_Factory(reportsApiServiceProvider);
  }

  public static FindSonsUseCase newInstance(ReportsApiService reportsApiService) {
    return new FindSonsUseCase(reportsApiService);
  }
}
