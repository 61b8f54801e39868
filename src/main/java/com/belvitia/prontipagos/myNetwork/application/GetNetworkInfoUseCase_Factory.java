/*
 * Hands out GetNetworkInfoUseCase instances, each built by newInstance on a MyNetworkApiService
 * that get() pulls from the stored provider.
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
public final class GetNetworkInfoUseCase_Factory implements Factory<GetNetworkInfoUseCase> {
  private final Provider<MyNetworkApiService> myNetworkApiServiceProvider;

  public GetNetworkInfoUseCase_Factory(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    this.myNetworkApiServiceProvider = myNetworkApiServiceProvider;
  }

  @Override
  public GetNetworkInfoUseCase get() {
    // The provider lookup happens here rather than in the constructor, so the service is resolved
    // only when a use case is actually requested.
    return newInstance(myNetworkApiServiceProvider.get());
  }

  public static GetNetworkInfoUseCase_Factory create(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    return new GetNetworkInfoUseCase_Factory(myNetworkApiServiceProvider);
  }

  public static GetNetworkInfoUseCase newInstance(MyNetworkApiService myNetworkApiService) {
    return new GetNetworkInfoUseCase(myNetworkApiService);
  }
}
