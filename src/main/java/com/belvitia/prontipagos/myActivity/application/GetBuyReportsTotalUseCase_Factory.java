package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetBuyReportsTotalUseCase_Factory implements Factory<GetBuyReportsTotalUseCase> {
  @Override
  public GetBuyReportsTotalUseCase get() {
      throw null;
  }
}
