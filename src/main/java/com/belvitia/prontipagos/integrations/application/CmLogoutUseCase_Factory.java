package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CmLogoutUseCase; its metadata annotations declare no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmLogoutUseCase_Factory implements Factory<CmLogoutUseCase> {
  @Override
  public final CmLogoutUseCase get() {
    throw null;
  }
}
