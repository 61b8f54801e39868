package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReportsApiService_Factory implements Factory<ReportsApiService> {
  @Override
  public ReportsApiService get() {
      throw null;
  }
}
