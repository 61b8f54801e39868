package com.belvitia.prontipagos.shared.network;

import com.belvitia.prontipagos.qrSell.domain.QrSellApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the QrSellApiClient binding; get() is called by the generated component.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideQrSellApiClientFactory implements Factory<QrSellApiClient> {
  @Override
  public QrSellApiClient get() {
    throw null;
  }
}
