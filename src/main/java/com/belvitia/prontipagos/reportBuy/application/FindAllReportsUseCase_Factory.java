package com.belvitia.prontipagos.reportBuy.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindAllReportsUseCase_Factory implements Factory<FindAllReportsUseCase> {
  @Override
  public final FindAllReportsUseCase get() {
    throw null;
  }
}
