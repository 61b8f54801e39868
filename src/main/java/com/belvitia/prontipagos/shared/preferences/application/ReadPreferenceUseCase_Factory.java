package com.belvitia.prontipagos.shared.preferences.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ReadPreferenceUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadPreferenceUseCase_Factory implements Factory<ReadPreferenceUseCase> {
  @Override
  public final ReadPreferenceUseCase get() {
    throw null;
  }
}
