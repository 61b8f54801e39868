package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever it needs a SaveFormUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveFormUseCase_Factory implements Factory<SaveFormUseCase> {
  @Override
  public final SaveFormUseCase get() {
    throw null;
  }
}
