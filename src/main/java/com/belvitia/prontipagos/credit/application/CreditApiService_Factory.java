package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever it needs a CreditApiService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditApiService_Factory implements Factory<CreditApiService> {
  @Override
  public final CreditApiService get() {
    throw null;
  }
}
