/*
 * Dagger factory that builds a DepositReportApiService from a DepositReportApiClient supplied by a
 * provider. create wraps the provider, get() resolves the client and hands it to newInstance, and
 * newInstance calls the service constructor, so every get() call yields a new service object.
 */
package com.belvitia.prontipagos.reportBuy.application;

import com.belvitia.prontipagos.reportBuy.domain.DepositReportApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositReportApiService_Factory implements Factory<DepositReportApiService> {
  /**
   * Resolved on each get() call, never at construction time, so the client need not be available
   * when the factory itself is built.
   */
  private final Provider<DepositReportApiClient> depositReportApiClientProvider;

  public DepositReportApiService_Factory(Provider<DepositReportApiClient> depositReportApiClientProvider) {
    this.depositReportApiClientProvider = depositReportApiClientProvider;
  }

  @Override
  public DepositReportApiService get() {
    return newInstance(depositReportApiClientProvider.get());
  }

  public static DepositReportApiService_Factory create(Provider<DepositReportApiClient> depositReportApiClientProvider) {
    return new DepositReportApiService_Factory(depositReportApiClientProvider);
  }

  public static DepositReportApiService newInstance(DepositReportApiClient depositReportApiClient) {
    return new DepositReportApiService(depositReportApiClient);
  }
}
