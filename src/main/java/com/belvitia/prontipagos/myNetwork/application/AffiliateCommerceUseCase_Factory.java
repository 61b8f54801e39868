/*
 * Builds AffiliateCommerceUseCase objects for Dagger. It takes a MyNetworkApiService from the held
 * provider and passes it to the use case constructor through newInstance.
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
public final class AffiliateCommerceUseCase_Factory implements Factory<AffiliateCommerceUseCase> {
  private final Provider<MyNetworkApiService> myNetworkApiServiceProvider;

  public AffiliateCommerceUseCase_Factory(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    this.myNetworkApiServiceProvider = myNetworkApiServiceProvider;
  }

  @Override
  public AffiliateCommerceUseCase get() {
    // Asks the provider for a service on every call and constructs a new use case each time, so
    // this factory never hands out the same use case twice.
    return newInstance(myNetworkApiServiceProvider.get());
  }

  public static AffiliateCommerceUseCase_Factory create(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    return new AffiliateCommerceUseCase_Factory(myNetworkApiServiceProvider);
  }

  public static AffiliateCommerceUseCase newInstance(MyNetworkApiService myNetworkApiService) {
    return new AffiliateCommerceUseCase(myNetworkApiService);
  }
}
