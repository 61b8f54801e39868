package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetDashboardReportUseCase_Factory implements Factory<GetDashboardReportUseCase> {
  @Override
  public GetDashboardReportUseCase get() {
      throw null;
  }
}
