package com.belvitia.prontipagos.reportBuy.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindDepositsUseCase_Factory implements Factory<FindDepositsUseCase> {
  @Override
  public final FindDepositsUseCase get() {
    throw null;
  }
}
