package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for MercadoPagoApiService; the container obtains its instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MercadoPagoApiService_Factory implements Factory<MercadoPagoApiService> {
  @Override
  public final MercadoPagoApiService get() {
    throw null;
  }
}
