package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each GetCreditInfoUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditInfoUseCase_Factory implements Factory<GetCreditInfoUseCase> {
  @Override
  public final GetCreditInfoUseCase get() {
    throw null;
  }
}
