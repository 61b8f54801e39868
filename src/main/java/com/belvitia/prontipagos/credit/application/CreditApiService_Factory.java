/*
 * Supplies CreditApiService objects to Dagger. get takes a CreditApiClient from the stored
 * provider and hands it to newInstance, which calls the constructor, so every get returns a new
 * service. The static methods let callers build the factory or the service without holding an
 * instance.
 */
package com.belvitia.prontipagos.credit.application;

import com.belvitia.prontipagos.credit.domain.CreditApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditApiService_Factory implements Factory<CreditApiService> {
  /**
   * Queried once per get call; whether the same client comes back each time depends on how that
   * provider is bound.
   */
  private final Provider<CreditApiClient> creditApiClientProvider;

  public CreditApiService_Factory(Provider<CreditApiClient> creditApiClientProvider) {
    this.creditApiClientProvider = creditApiClientProvider;
  }

  @Override
  public CreditApiService get() {
    return newInstance(creditApiClientProvider.get());
  }

  public static CreditApiService_Factory create(Provider<CreditApiClient> creditApiClientProvider) {
    return new CreditApiService_Factory(creditApiClientProvider);
  }

  public static CreditApiService newInstance(CreditApiClient creditApiClient) {
    return new CreditApiService(creditApiClient);
  }
}
