package com.belvitia.prontipagos.cardPayment.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for DoPaymentUseCase; the container obtains instances through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoPaymentUseCase_Factory implements Factory<DoPaymentUseCase> {
  @Override
  public final DoPaymentUseCase get() {
    throw null;
  }
}
