package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for getAllCardsUseCase; the container obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class getAllCardsUseCase_Factory implements Factory<getAllCardsUseCase> {
  @Override
  public final getAllCardsUseCase get() {
    throw null;
  }
}
