/*
 * Builds GetCurrentBalanceUseCase objects for Dagger from a BalanceApiService provider. get()
 * fetches a service and passes it to newInstance, which calls the constructor. No scope is
 * recorded, so each get() gives a new use case.
 */
package com.belvitia.prontipagos.menus.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentBalanceUseCase_Factory implements Factory<GetCurrentBalanceUseCase> {
  private final Provider<BalanceApiService> balanceApiServiceProvider;

  public GetCurrentBalanceUseCase_Factory(Provider<BalanceApiService> balanceApiServiceProvider) {
    this.balanceApiServiceProvider = balanceApiServiceProvider;
  }

  @Override
  public GetCurrentBalanceUseCase get() {
    return newInstance(balanceApiServiceProvider.get());
  }

  public static GetCurrentBalanceUseCase_Factory create(Provider<BalanceApiService> balanceApiServiceProvider) {
    return new GetCurrentBalanceUseCase_Factory(balanceApiServiceProvider);
  }

  /**
   * Takes a ready service, so callers can build the use case without a provider.
   */
  public static GetCurrentBalanceUseCase newInstance(BalanceApiService balanceApiService) {
    return new GetCurrentBalanceUseCase(balanceApiService);
  }
}
