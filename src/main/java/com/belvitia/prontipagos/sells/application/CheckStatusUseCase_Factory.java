package com.belvitia.prontipagos.sells.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger Factory for CheckStatusUseCase; one instance can serve every request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckStatusUseCase_Factory implements Factory<CheckStatusUseCase> {
  @Override
  public final CheckStatusUseCase get() {
    throw null;
  }
}
