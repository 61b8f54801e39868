package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.cardPayment.domain.MercadoPagoApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the MercadoPagoApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideMercadoPagoApiClientFactory implements Factory<MercadoPagoApiClient> {
  @Override
  public MercadoPagoApiClient get() {
    throw null;
  }
}
