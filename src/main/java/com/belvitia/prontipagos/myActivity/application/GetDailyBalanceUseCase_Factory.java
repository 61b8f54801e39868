package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetDailyBalanceUseCase_Factory implements Factory<GetDailyBalanceUseCase> {
  @Override
  public GetDailyBalanceUseCase get() {
      throw null;
  }
}
