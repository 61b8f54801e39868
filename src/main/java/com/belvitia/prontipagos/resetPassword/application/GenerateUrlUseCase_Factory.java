package com.belvitia.prontipagos.resetPassword.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateUrlUseCase_Factory implements Factory<GenerateUrlUseCase> {
  @Override
  public final GenerateUrlUseCase get() {
    throw null;
  }
}
