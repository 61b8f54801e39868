package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentNodeUseCase_Factory implements Factory<GetCurrentNodeUseCase> {
  @Override
  public GetCurrentNodeUseCase get() {
    throw new NullPointerException();
  }
}
