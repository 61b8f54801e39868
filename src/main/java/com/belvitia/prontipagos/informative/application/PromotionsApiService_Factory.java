package com.belvitia.prontipagos.informative.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PromotionsApiService; its metadata annotations declare no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsApiService_Factory implements Factory<PromotionsApiService> {
  @Override
  public final PromotionsApiService get() {
    throw null;
  }
}
