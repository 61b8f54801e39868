/*
 * Supplies FindProductsUseCase objects to Dagger, each wrapped around a ReportsApiService drawn
 * from the provider kept here; newInstance builds one from a service the caller already has.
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
public final class FindProductsUseCase_Factory implements Factory<FindProductsUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public FindProductsUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public FindProductsUseCase get() {
    // The provider is queried on every call and a new use case is built each time, so this factory
    // holds no instance of its own.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static FindProductsUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    return new FindProductsUseCase_Factory(reportsApiServiceProvider);
  }

  public static FindProductsUseCase newInstance(ReportsApiService reportsApiService) {
    return new FindProductsUseCase(reportsApiService);
  }
}
