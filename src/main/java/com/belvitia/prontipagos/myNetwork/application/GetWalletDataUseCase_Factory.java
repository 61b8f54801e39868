package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWalletDataUseCase_Factory implements Factory<GetWalletDataUseCase> {
  @Override
  public GetWalletDataUseCase get() {
    throw new NullPointerException();
  }
}
