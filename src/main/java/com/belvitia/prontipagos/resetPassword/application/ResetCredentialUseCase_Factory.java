package com.belvitia.prontipagos.resetPassword.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetCredentialUseCase_Factory implements Factory<ResetCredentialUseCase> {
  @Override
  public final ResetCredentialUseCase get() {
    throw null;
  }
}
