package com.belvitia.prontipagos.myNetwork.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentReportUseCase_Factory implements Factory<GetPaymentReportUseCase> {
  @Override
  public GetPaymentReportUseCase get() {
    throw new NullPointerException();
  }
}
