package com.belvitia.prontipagos.helpDesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSellsUseCase_Factory implements Factory<GetSellsUseCase> {
  @Override
  public final GetSellsUseCase get() {
    throw null;
  }
}
