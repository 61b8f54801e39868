package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkUploadFileUseCase_Factory implements Factory<NetworkUploadFileUseCase> {
  @Override
  public NetworkUploadFileUseCase get() {
    throw new NullPointerException();
  }
}
