package com.belvitia.prontipagos.resetPassword.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResendCodeUseCase_Factory implements Factory<ResendCodeUseCase> {
  @Override
  public final ResendCodeUseCase get() {
    throw null;
  }
}
