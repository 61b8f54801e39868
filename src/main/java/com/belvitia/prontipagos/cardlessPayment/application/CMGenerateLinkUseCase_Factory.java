/*
 * Builds CMGenerateLinkUseCase objects from a provider of CardlessPaymentApiService. get asks the
 * provider for a service and passes it to newInstance, which calls the use case's constructor
 * directly.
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
public final class CMGenerateLinkUseCase_Factory implements Factory<CMGenerateLinkUseCase> {
  /**
   * This provider is asked once per get call, so whether two use cases share one service depends
   * only on how this provider is scoped.
   */
  private final Provider<CardlessPaymentApiService> apiServiceProvider;

  public CMGenerateLinkUseCase_Factory(Provider<CardlessPaymentApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CMGenerateLinkUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CMGenerateLinkUseCase_Factory create(Provider<CardlessPaymentApiService> apiServiceProvider) {
    return new CMGenerateLinkUseCase_Factory(apiServiceProvider);
  }

  public static CMGenerateLinkUseCase newInstance(CardlessPaymentApiService apiService) {
    return new CMGenerateLinkUseCase(apiService);
  }
}
