package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for getCmBusinessLinesUseCase; its metadata annotations declare no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class getCmBusinessLinesUseCase_Factory implements Factory<getCmBusinessLinesUseCase> {
  @Override
  public final getCmBusinessLinesUseCase get() {
    throw null;
  }
}
