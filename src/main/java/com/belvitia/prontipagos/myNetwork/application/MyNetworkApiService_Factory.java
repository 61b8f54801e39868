package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNetworkApiService_Factory implements Factory<MyNetworkApiService> {
  @Override
  public MyNetworkApiService get() {
    throw new NullPointerException();
  }
}
