package com.belvitia.prontipagos.credit.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain each GetStatementInfoUseCase it injects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStatementInfoUseCase_Factory implements Factory<GetStatementInfoUseCase> {
  @Override
  public final GetStatementInfoUseCase get() {
    throw null;
  }
}
