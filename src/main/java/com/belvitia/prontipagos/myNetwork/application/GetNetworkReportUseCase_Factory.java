/*
 * Supplies GetNetworkReportUseCase objects: get() resolves a MyNetworkApiService from the provider
 * and newInstance passes it to the use case constructor.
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
public final class GetNetworkReportUseCase_Factory implements Factory<GetNetworkReportUseCase> {
  private final Provider<MyNetworkApiService> myNetworkApiServiceProvider;

  public GetNetworkReportUseCase_Factory(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    this.myNetworkApiServiceProvider = myNetworkApiServiceProvider;
  }

  @Override
  public GetNetworkReportUseCase get() {
    return newInstance(myNetworkApiServiceProvider.get());
  }

  public static GetNetworkReportUseCase_Factory create(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    return new GetNetworkReportUseCase_Factory(myNetworkApiServiceProvider);
  }

  /**
   * Can be called without a factory instance when a service is already at hand; it always
   * constructs a new use case and keeps no reference.
   */
  public static GetNetworkReportUseCase newInstance(MyNetworkApiService myNetworkApiService) {
    return new GetNetworkReportUseCase(myNetworkApiService);
  }
}
