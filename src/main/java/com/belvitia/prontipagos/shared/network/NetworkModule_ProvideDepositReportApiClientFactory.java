package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.reportBuy.domain.DepositReportApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the DepositReportApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideDepositReportApiClientFactory implements Factory<DepositReportApiClient> {
  @Override
  public DepositReportApiClient get() {
    throw null;
  }
}
