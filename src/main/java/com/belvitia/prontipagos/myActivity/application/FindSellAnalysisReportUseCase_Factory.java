package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FindSellAnalysisReportUseCase_Factory implements Factory<FindSellAnalysisReportUseCase> {
  @Override
  public FindSellAnalysisReportUseCase get() {
      throw null;
  }
}
