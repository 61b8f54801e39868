/*
 * Builds CMGetCmLinkDataUseCase objects. get draws a CardlessPaymentApiService from the stored
 * provider and hands it to newInstance, which runs the one-argument constructor.
 */
package com.belvitia.prontipagos.cardlessPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMGetCmLinkDataUseCase_Factory implements Factory<CMGetCmLinkDataUseCase> {
  private final Provider<CardlessPaymentApiService> apiServiceProvider;

  public CMGetCmLinkDataUseCase_Factory(Provider<CardlessPaymentApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CMGetCmLinkDataUseCase get() {
    // The provider is asked again on each call, so every call returns a new use case.
    return newInstance(apiServiceProvider.get());
  }

  /**
   * create only stores the provider; no service is requested until get runs.
   */
  public static CMGetCmLinkDataUseCase_Factory create(Provider<CardlessPaymentApiService> apiServiceProvider) {
    return new CMGetCmLinkDataUseCase_Factory(apiServiceProvider);
  }

  public static CMGetCmLinkDataUseCase newInstance(CardlessPaymentApiService apiService) {
    return new CMGetCmLinkDataUseCase(apiService);
  }
}
