package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CmValidateCodesUseCase; its metadata annotations declare no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmValidateCodesUseCase_Factory implements Factory<CmValidateCodesUseCase> {
  @Override
  public final CmValidateCodesUseCase get() {
    throw null;
  }
}
