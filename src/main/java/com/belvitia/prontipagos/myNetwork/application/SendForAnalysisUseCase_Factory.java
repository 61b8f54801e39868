/*
 * Creates SendForAnalysisUseCase objects: get() resolves a MyNetworkApiService from the provider,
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
public final class SendForAnalysisUseCase_Factory implements Factory<SendForAnalysisUseCase> {
  private final Provider<MyNetworkApiService> myNetworkApiServiceProvider;

  public SendForAnalysisUseCase_Factory(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    this.myNetworkApiServiceProvider = myNetworkApiServiceProvider;
  }

  @Override
  public SendForAnalysisUseCase get() {
    return newInstance(myNetworkApiServiceProvider.get());
  }

  public static SendForAnalysisUseCase_Factory create(Provider<MyNetworkApiService> myNetworkApiServiceProvider) {
    return new SendForAnalysisUseCase_Factory(myNetworkApiServiceProvider);
  }

  /**
   * Usable without a factory when the caller already has a service; each call returns a new use
   * case built on exactly that service.
   */
  public static SendForAnalysisUseCase newInstance(MyNetworkApiService myNetworkApiService) {
    return new SendForAnalysisUseCase(myNetworkApiService);
  }
}
