package com.belvitia.prontipagos.reportBuy.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportDepositUseCase_Factory implements Factory<ReportDepositUseCase> {
  @Override
  public final ReportDepositUseCase get() {
    throw null;
  }
}
