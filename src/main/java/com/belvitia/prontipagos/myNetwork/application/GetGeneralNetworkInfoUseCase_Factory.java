package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGeneralNetworkInfoUseCase_Factory implements Factory<GetGeneralNetworkInfoUseCase> {
  @Override
  public GetGeneralNetworkInfoUseCase get() {
    throw new NullPointerException();
  }
}
