package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for DeleteCardsUseCase; the container obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteCardsUseCase_Factory implements Factory<DeleteCardsUseCase> {
  @Override
  public final DeleteCardsUseCase get() {
    throw null;
  }
}
