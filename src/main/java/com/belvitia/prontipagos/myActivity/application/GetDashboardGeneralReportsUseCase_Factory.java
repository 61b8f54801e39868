package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetDashboardGeneralReportsUseCase_Factory implements Factory<GetDashboardGeneralReportsUseCase> {
  @Override
  public GetDashboardGeneralReportsUseCase get() {
      throw null;
  }
}
