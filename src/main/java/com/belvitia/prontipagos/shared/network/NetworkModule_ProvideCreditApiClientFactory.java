package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.credit.domain.CreditApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the CreditApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideCreditApiClientFactory implements Factory<CreditApiClient> {
  @Override
  public CreditApiClient get() {
    throw null;
  }
}
