/*
 * Supplies GetBankListUseCase instances to the dependency graph, each one constructed around a
 * MyNetworkApiService taken from the stored provider.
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
public final class GetBankListUseCase_Factory implements Factory<GetBankListUseCase> {
  private final Provider<MyNetworkApiService> myNetworkApiServiceProvider;

  public GetBankListUseCase_Factory(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    this.myNetworkApiServiceProvider = myNetworkApiServiceProvider;
  }

  @Override
  public GetBankListUseCase get() {
    return newInstance(myNetworkApiServiceProvider.get());
  }

  public static GetBankListUseCase_Factory create(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    return new GetBankListUseCase_Factory(myNetworkApiServiceProvider);
  }

  /**
   * Static path that bypasses the provider: a caller that already holds a service gets a new use
   * case built directly on it, with no caching.
   */
  public static GetBankListUseCase newInstance(MyNetworkApiService myNetworkApiService) {
    return new GetBankListUseCase(myNetworkApiService);
  }
}
