package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each FindCreditZipCodeUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindCreditZipCodeUseCase_Factory implements Factory<FindCreditZipCodeUseCase> {
  @Override
  public final FindCreditZipCodeUseCase get() {
    throw null;
  }
}
