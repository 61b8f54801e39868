package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FindSonsUseCase_Factory implements Factory<FindSonsUseCase> {
  @Override
  public FindSonsUseCase get() {
      throw null;
  }
}
