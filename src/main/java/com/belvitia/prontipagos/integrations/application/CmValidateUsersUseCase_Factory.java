package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CmValidateUsersUseCase; its metadata annotations declare no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmValidateUsersUseCase_Factory implements Factory<CmValidateUsersUseCase> {
  @Override
  public final CmValidateUsersUseCase get() {
    throw null;
  }
}
