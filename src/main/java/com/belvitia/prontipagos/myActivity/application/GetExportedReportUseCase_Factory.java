package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetExportedReportUseCase_Factory implements Factory<GetExportedReportUseCase> {
  @Override
  public GetExportedReportUseCase get() {
      throw null;
  }
}
