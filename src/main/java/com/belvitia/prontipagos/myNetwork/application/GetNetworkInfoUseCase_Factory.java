package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNetworkInfoUseCase_Factory implements Factory<GetNetworkInfoUseCase> {
  @Override
  public GetNetworkInfoUseCase get() {
    throw new NullPointerException();
  }
}
