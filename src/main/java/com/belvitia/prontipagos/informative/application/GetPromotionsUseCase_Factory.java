package com.belvitia.prontipagos.informative.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetPromotionsUseCase; its metadata annotations declare no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPromotionsUseCase_Factory implements Factory<GetPromotionsUseCase> {
  @Override
  public final GetPromotionsUseCase get() {
    throw null;
  }
}
