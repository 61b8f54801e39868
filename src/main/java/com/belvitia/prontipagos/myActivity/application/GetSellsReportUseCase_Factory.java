package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetSellsReportUseCase_Factory implements Factory<GetSellsReportUseCase> {
  @Override
  public GetSellsReportUseCase get() {
      throw null;
  }
}
