package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever it needs a SignContractUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignContractUseCase_Factory implements Factory<SignContractUseCase> {
  @Override
  public final SignContractUseCase get() {
    throw null;
  }
}
