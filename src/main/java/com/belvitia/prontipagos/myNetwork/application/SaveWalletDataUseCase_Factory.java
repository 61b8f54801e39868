package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveWalletDataUseCase_Factory implements Factory<SaveWalletDataUseCase> {
  @Override
  public SaveWalletDataUseCase get() {
    throw new NullPointerException();
  }
}
