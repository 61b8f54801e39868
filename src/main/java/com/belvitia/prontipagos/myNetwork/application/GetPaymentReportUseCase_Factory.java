/*
 * Builds GetPaymentReportUseCase objects for the dependency graph, each wrapping a
 * MyNetworkApiService resolved from the provider given at construction.
 */
package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentReportUseCase_Factory implements Factory<GetPaymentReportUseCase> {
  private final Provider<MyNetworkApiService> myNetworkApiServiceProvider;

  public GetPaymentReportUseCase_Factory(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    this.myNetworkApiServiceProvider = myNetworkApiServiceProvider;
  }

  @Override
  public GetPaymentReportUseCase get() {
    // Neither the service nor the use case is kept by the factory; every call performs a new
    // provider lookup and a new constructor call.
    return newInstance(myNetworkApiServiceProvider.get());
  }

  public static GetPaymentReportUseCase_Factory create(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    return new GetPaymentReportUseCase_Factory(myNetworkApiServiceProvider);
  }

  public static GetPaymentReportUseCase newInstance(MyNetworkApiService myNetworkApiService) {
    return new GetPaymentReportUseCase(myNetworkApiService);
  }
}
