package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each GetCreditGendersUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCreditGendersUseCase_Factory implements Factory<GetCreditGendersUseCase> {
  @Override
  public final GetCreditGendersUseCase get() {
    throw null;
  }
}
