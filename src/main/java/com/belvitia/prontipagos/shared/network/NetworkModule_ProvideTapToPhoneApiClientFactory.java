package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.visa.domain.TaptoPhoneApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the TaptoPhoneApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideTapToPhoneApiClientFactory implements Factory<TaptoPhoneApiClient> {
  @Override
  public TaptoPhoneApiClient get() {
    throw null;
  }
}
