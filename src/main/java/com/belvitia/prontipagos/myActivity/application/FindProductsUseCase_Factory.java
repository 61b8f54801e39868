package com.belvitia.prontipagos.myActivity.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FindProductsUseCase_Factory implements Factory<FindProductsUseCase> {
  @Override
  public FindProductsUseCase get() {
      throw null;
  }
}
