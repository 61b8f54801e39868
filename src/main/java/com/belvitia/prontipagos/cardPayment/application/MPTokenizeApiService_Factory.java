package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for MPTokenizeApiService; the container obtains its instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MPTokenizeApiService_Factory implements Factory<MPTokenizeApiService> {
  @Override
  public final MPTokenizeApiService get() {
    throw null;
  }
}
