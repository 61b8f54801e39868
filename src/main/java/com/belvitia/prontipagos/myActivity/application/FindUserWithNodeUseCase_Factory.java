/*
 * Creates FindUserWithNodeUseCase objects on request, each given the ReportsApiService that the
 * held provider returns at that moment.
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
public final class FindUserWithNodeUseCase_Factory implements Factory<FindUserWithNodeUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public FindUserWithNodeUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public FindUserWithNodeUseCase get() {
    return newInstance(reportsApiServiceProvider.get());
  }

  /**
   * Returns a new factory per call; two factories made from one provider still share whatever that
   * provider hands out.
   */
  public static FindUserWithNodeUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    return new FindUserWithNodeUseCase_Factory(reportsApiServiceProvider);
  }

  /**
   * Bypasses the provider, for callers that already own a ReportsApiService.
   */
  public static FindUserWithNodeUseCase newInstance(ReportsApiService reportsApiService) {
    return new FindUserWithNodeUseCase(reportsApiService);
  }
}
