package com.belvitia.prontipagos.reportBuy.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadFileApiService_Factory implements Factory<UploadFileApiService> {
  @Override
  public final UploadFileApiService get() {
    throw null;
  }
}
