package com.belvitia.prontipagos.shared.preferences.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DeletePreferenceUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeletePreferenceUseCase_Factory implements Factory<DeletePreferenceUseCase> {
  @Override
  public final DeletePreferenceUseCase get() {
    throw null;
  }
}
