package com.belvitia.prontipagos.menus.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that Dagger calls to obtain a GetCurrentBalanceUseCase wherever one is injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentBalanceUseCase_Factory implements Factory<GetCurrentBalanceUseCase> {
  @Override
  public final GetCurrentBalanceUseCase get() {
    throw null;
  }
}
