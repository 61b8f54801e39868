package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.cardlessPayment.domain.CardlessPaymentApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the CardlessPaymentApiClient binding; the generated component calls get() to
 * obtain one.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideCardlessPaymentApiClientFactory implements Factory<CardlessPaymentApiClient> {
  @Override
  public CardlessPaymentApiClient get() {
    throw null;
  }
}
