/*
 * Creates GetGeneralNetworkInfoUseCase objects for Dagger by feeding the constructor a
 * MyNetworkApiService obtained from the provider held in the single field.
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
public final class GetGeneralNetworkInfoUseCase_Factory implements Factory<GetGeneralNetworkInfoUseCase> {
  private final Provider<MyNetworkApiService> myNetworkApiServiceProvider;

  public GetGeneralNetworkInfoUseCase_Factory(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    this.myNetworkApiServiceProvider = myNetworkApiServiceProvider;
  }

  @Override
  public GetGeneralNetworkInfoUseCase get() {
    // Each call resolves the provider again and returns a fresh use case; whether the service
    // itself is shared depends on how that provider is bound.
    return newInstance(myNetworkApiServiceProvider.get());
  }

  public static GetGeneralNetworkInfoUseCase_Factory create(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    return new GetGeneralNetworkInfoUseCase_Factory(myNetworkApiServiceProvider);
  }

  public static GetGeneralNetworkInfoUseCase newInstance(MyNetworkApiService myNetworkApiService) {
    return new GetGeneralNetworkInfoUseCase(myNetworkApiService);
  }
}
