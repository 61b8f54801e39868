package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.sells.domain.SellsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the SellsApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideSellApiClientFactory implements Factory<SellsApiClient> {
  @Override
  public SellsApiClient get() {
    throw null;
  }
}
