/*
 * Builds MyNetworkApiService from a MyNetworkApiClient supplied by a provider. That service is the
 * dependency that most use case factories in this package pull from their own providers.
 */
package com.belvitia.prontipagos.myNetwork.application;

import com.belvitia.prontipagos.myNetwork.domain.MyNetworkApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkApiService_Factory implements Factory<MyNetworkApiService> {
  private final Provider<MyNetworkApiClient> myNetworkApiClientProvider;

  public MyNetworkApiService_Factory(Provider<MyNetworkApiClient> myNetworkApiClientProvider) {
    this.myNetworkApiClientProvider = myNetworkApiClientProvider;
  }

  @Override
  public MyNetworkApiService get() {
    // Constructs a new service on each call. Whether the underlying client is shared depends on
    // how the provider held in myNetworkApiClientProvider is bound.
    return newInstance(myNetworkApiClientProvider.get());
  }

  public static MyNetworkApiService_Factory create(Provider<MyNetworkApiClient> myNetworkApiClientProvider) {
    return new MyNetworkApiService_Factory(myNetworkApiClientProvider);
  }

  public static MyNetworkApiService newInstance(MyNetworkApiClient myNetworkApiClient) {
    return new MyNetworkApiService(myNetworkApiClient);
  }
}
