package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for SaveCardUseCase; the container obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveCardUseCase_Factory implements Factory<SaveCardUseCase> {
  @Override
  public final SaveCardUseCase get() {
    throw null;
  }
}
