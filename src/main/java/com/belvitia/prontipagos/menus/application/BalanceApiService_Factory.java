package com.belvitia.prontipagos.menus.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that Dagger calls to obtain a BalanceApiService for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceApiService_Factory implements Factory<BalanceApiService> {
  @Override
  public final BalanceApiService get() {
    throw null;
  }
}
