package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each FindPeriodicIncomeUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindPeriodicIncomeUseCase_Factory implements Factory<FindPeriodicIncomeUseCase> {
  @Override
  public final FindPeriodicIncomeUseCase get() {
    throw null;
  }
}
