package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.menus.domain.BalanceApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the BalanceApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideBalanceApiClientFactory implements Factory<BalanceApiClient> {
  @Override
  public BalanceApiClient get() {
    throw null;
  }
}
