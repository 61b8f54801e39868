package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.freshdesk.domain.FreshDeskApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the FreshDeskApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideFreshDeskApiClientFactory implements Factory<FreshDeskApiClient> {
  @Override
  public FreshDeskApiClient get() {
    throw null;
  }
}
