package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.helpDesk.domain.HelpApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the HelpApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideHelpApiClientFactory implements Factory<HelpApiClient> {
  @Override
  public HelpApiClient get() {
    throw null;
  }
}
