/*
 * Builds PaynetApiService objects. Each get() call takes a PaynetApiClient from the stored
 * provider and passes it to the constructor. create() wraps a provider in a new factory, and
 * newInstance() takes the client directly.
 */
package com.belvitia.prontipagos.bankAccounts.application;

import com.belvitia.prontipagos.bankAccounts.domain.PaynetApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaynetApiService_Factory implements Factory<PaynetApiService> {
  private final Provider<PaynetApiClient> paynetApiClientProvider;

  public PaynetApiService_Factory(Provider<PaynetApiClient> paynetApiClientProvider) {
    this.paynetApiClientProvider = paynetApiClientProvider;
  }

  @Override
  public PaynetApiService get() {
    // The provider is asked again on each call, so whether services share one client depends on
    // how that provider is scoped.
    return newInstance(paynetApiClientProvider.get());
  }

  public static PaynetApiService_Factory create(Provider<PaynetApiClient> paynetApiClientProvider) {
    return new PaynetApiService_Factory(paynetApiClientProvider);
  }

  public static PaynetApiService newInstance(PaynetApiClient paynetApiClient) {
    return new PaynetApiService(paynetApiClient);
  }
}
