package com.belvitia.prontipagos.shared.preferences.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SavePreferenceUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavePreferenceUseCase_Factory implements Factory<SavePreferenceUseCase> {
  @Override
  public final SavePreferenceUseCase get() {
    throw null;
  }
}
