package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNetworkReportUseCase_Factory implements Factory<GetNetworkReportUseCase> {
  @Override
  public GetNetworkReportUseCase get() {
    throw new NullPointerException();
  }
}
