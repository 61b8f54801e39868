package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.referenced.domain.ReferencedApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ReferencedApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideReferencedApiClientFactory implements Factory<ReferencedApiClient> {
  @Override
  public ReferencedApiClient get() {
    throw null;
  }
}
