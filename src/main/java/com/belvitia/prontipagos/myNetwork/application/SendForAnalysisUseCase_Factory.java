package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendForAnalysisUseCase_Factory implements Factory<SendForAnalysisUseCase> {
  @Override
  public SendForAnalysisUseCase get() {
    throw new NullPointerException();
  }
}
