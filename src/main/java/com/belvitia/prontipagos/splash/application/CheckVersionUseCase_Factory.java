package com.belvitia.prontipagos.splash.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CheckVersionUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckVersionUseCase_Factory implements Factory<CheckVersionUseCase> {
  @Override
  public final CheckVersionUseCase get() {
    throw null;
  }
}
