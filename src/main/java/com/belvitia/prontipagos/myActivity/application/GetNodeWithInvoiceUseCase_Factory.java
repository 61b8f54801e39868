/*
 * Supplies GetNodeWithInvoiceUseCase objects to Dagger, each built from a ReportsApiService
 * fetched through the stored provider, or from one handed to newInstance.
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
public final class GetNodeWithInvoiceUseCase_Factory implements Factory<GetNodeWithInvoiceUseCase> {
  private final Provider<ReportsApiService> reportsApiServiceProvider;

  public GetNodeWithInvoiceUseCase_Factory(Provider<ReportsApiService> reportsApiServiceProvider) {
    this.reportsApiServiceProvider = reportsApiServiceProvider;
  }

  @Override
  public GetNodeWithInvoiceUseCase get() {
    // Fetch then construct, on every call; an exception from the provider leaves no use case
    // built.
    return newInstance(reportsApiServiceProvider.get());
  }

  public static GetNodeWithInvoiceUseCase_Factory create(Provider<ReportsApiService> reportsApiServiceProvider) {
    // Each call makes a new factory around the same provider.
    return new GetNodeWithInvoiceUseCase_Factory(reportsApiServiceProvider);
  }

  public static GetNodeWithInvoiceUseCase newInstance(ReportsApiService reportsApiService) {
    return new GetNodeWithInvoiceUseCase(reportsApiService);
  }
}
