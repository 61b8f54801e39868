package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetBuysReportDetailUseCase_Factory implements Factory<GetBuysReportDetailUseCase> {
  @Override
  public GetBuysReportDetailUseCase get() {
      throw null;
  }
}
