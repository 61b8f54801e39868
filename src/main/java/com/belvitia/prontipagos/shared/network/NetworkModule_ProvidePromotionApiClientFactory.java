package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.informative.domain.PromotionsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the PromotionsApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvidePromotionApiClientFactory implements Factory<PromotionsApiClient> {
  @Override
  public PromotionsApiClient get() {
    throw null;
  }
}
