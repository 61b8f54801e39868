package com.belvitia.prontipagos.resetPassword.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateTokenUseCase_Factory implements Factory<ValidateTokenUseCase> {
  @Override
  public final ValidateTokenUseCase get() {
    throw null;
  }
}
