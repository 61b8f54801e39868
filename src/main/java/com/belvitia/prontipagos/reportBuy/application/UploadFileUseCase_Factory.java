package com.belvitia.prontipagos.reportBuy.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadFileUseCase_Factory implements Factory<UploadFileUseCase> {
  @Override
  public final UploadFileUseCase get() {
    throw null;
  }
}
