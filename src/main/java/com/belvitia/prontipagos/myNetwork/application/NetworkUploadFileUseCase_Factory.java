/*
 * Produces NetworkUploadFileUseCase objects for Dagger by taking a MyNetworkApiService from the
 * stored provider and handing it to the use case constructor.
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
public final class NetworkUploadFileUseCase_Factory implements Factory<NetworkUploadFileUseCase> {
  private final Provider<MyNetworkApiService> myNetworkApiServiceProvider;

  public NetworkUploadFileUseCase_Factory(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    this.myNetworkApiServiceProvider = myNetworkApiServiceProvider;
  }

  @Override
  public NetworkUploadFileUseCase get() {
    // Resolves the provider on every call rather than once, so a differently scoped service
    // binding changes which service each new use case receives.
    return newInstance(myNetworkApiServiceProvider.get());
  }

  public static NetworkUploadFileUseCase_Factory create(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    return new NetworkUploadFileUseCase_Factory(myNetworkApiServiceProvider);
  }

  public static NetworkUploadFileUseCase newInstance(MyNetworkApiService myNetworkApiService) {
    return new NetworkUploadFileUseCase(myNetworkApiService);
  }
}
