package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each GetCreditStatesUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditStatesUseCase_Factory implements Factory<GetCreditStatesUseCase> {
  @Override
  public final GetCreditStatesUseCase get() {
    throw null;
  }
}
