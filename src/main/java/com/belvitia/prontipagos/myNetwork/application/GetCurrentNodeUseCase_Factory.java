/*
 * Produces GetCurrentNodeUseCase objects: get() fetches a MyNetworkApiService from the stored
 * provider and hands it to newInstance, which calls the constructor.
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
public final class GetCurrentNodeUseCase_Factory implements Factory<GetCurrentNodeUseCase> {
  private final Provider<MyNetworkApiService> myNetworkApiServiceProvider;

  public GetCurrentNodeUseCase_Factory(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    this.myNetworkApiServiceProvider = myNetworkApiServiceProvider;
  }

  @Override
  public GetCurrentNodeUseCase get() {
    return newInstance(myNetworkApiServiceProvider.get());
  }

  /**
   * Only wraps the provider; nothing is requested from it until get() runs, so building the
   * factory does not yet build a service.
   */
  public static GetCurrentNodeUseCase_Factory create(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    return new GetCurrentNodeUseCase_Factory(myNetworkApiServiceProvider);
  }

  public static GetCurrentNodeUseCase newInstance(MyNetworkApiService myNetworkApiService) {
    return new GetCurrentNodeUseCase(myNetworkApiService);
  }
}
