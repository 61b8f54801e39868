package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetElektraReportUseCase_Factory implements Factory<GetElektraReportUseCase> {
  @Override
  public GetElektraReportUseCase get() {
      throw null;
  }
}
