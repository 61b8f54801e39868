package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FindUserWithNodeUseCase_Factory implements Factory<FindUserWithNodeUseCase> {
  @Override
  public FindUserWithNodeUseCase get() {
      throw null;
  }
}
