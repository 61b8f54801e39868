package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBankListUseCase_Factory implements Factory<GetBankListUseCase> {
  @Override
  public GetBankListUseCase get() {
    throw new NullPointerException();
  }
}
