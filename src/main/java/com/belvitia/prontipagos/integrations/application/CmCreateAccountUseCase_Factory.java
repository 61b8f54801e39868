package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CmCreateAccountUseCase; its metadata annotations declare no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmCreateAccountUseCase_Factory implements Factory<CmCreateAccountUseCase> {
  @Override
  public final CmCreateAccountUseCase get() {
    throw null;
  }
}
