package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.integrations.domain.CmPagosIntegrationApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the CmPagosIntegrationApiClient binding; the generated component calls get()
 * to obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideCMIntegrationApiClientFactory implements Factory<CmPagosIntegrationApiClient> {
  @Override
  public CmPagosIntegrationApiClient get() {
    throw null;
  }
}
