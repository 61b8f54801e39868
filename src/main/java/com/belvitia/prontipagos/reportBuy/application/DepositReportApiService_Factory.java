package com.belvitia.prontipagos.reportBuy.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositReportApiService_Factory implements Factory<DepositReportApiService> {
  @Override
  public final DepositReportApiService get() {
    throw null;
  }
}
