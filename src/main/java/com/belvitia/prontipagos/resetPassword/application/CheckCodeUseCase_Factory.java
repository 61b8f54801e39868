package com.belvitia.prontipagos.resetPassword.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckCodeUseCase_Factory implements Factory<CheckCodeUseCase> {
  @Override
  public final CheckCodeUseCase get() {
    throw null;
  }
}
