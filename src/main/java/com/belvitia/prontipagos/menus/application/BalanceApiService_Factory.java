/*
 * Builds BalanceApiService objects for Dagger from a BalanceApiClient provider. get() asks the
 * provider for a client and passes it to newInstance, which calls the constructor. No scope is
 * recorded, so each get() makes a new service.
 */
package com.belvitia.prontipagos.menus.application;

import com.belvitia.prontipagos.menus.domain.BalanceApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceApiService_Factory implements Factory<BalanceApiService> {
  private final Provider<BalanceApiClient> balanceApiClientProvider;

  public BalanceApiService_Factory(Provider<BalanceApiClient> balanceApiClientProvider) {
    this.balanceApiClientProvider = balanceApiClientProvider;
  }

  @Override
  public BalanceApiService get() {
    return newInstance(balanceApiClientProvider.get());
  }

  public static BalanceApiService_Factory create(Provider<BalanceApiClient> balanceApiClientProvider) {
    return new BalanceApiService_Factory(balanceApiClientProvider);
  }

  /**
   * Lets callers build the service without a provider when a client is already at hand.
   */
  public static BalanceApiService newInstance(BalanceApiClient balanceApiClient) {
    return new BalanceApiService(balanceApiClient);
  }
}
