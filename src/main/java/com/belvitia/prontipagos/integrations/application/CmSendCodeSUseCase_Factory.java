package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CmSendCodeSUseCase; its metadata annotations declare no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmSendCodeSUseCase_Factory implements Factory<CmSendCodeSUseCase> {
  @Override
  public final CmSendCodeSUseCase get() {
    throw null;
  }
}
