package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each UploadCreditFileUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadCreditFileUseCase_Factory implements Factory<UploadCreditFileUseCase> {
  @Override
  public final UploadCreditFileUseCase get() {
    throw null;
  }
}
