package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.myAccount.domain.CommissionApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the CommissionApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideCommissionApiClientFactory implements Factory<CommissionApiClient> {
  @Override
  public CommissionApiClient get() {
    throw null;
  }
}
