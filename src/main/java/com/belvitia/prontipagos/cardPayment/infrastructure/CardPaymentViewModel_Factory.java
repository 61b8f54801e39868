package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for CardPaymentViewModel; the container obtains view model instances through
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardPaymentViewModel_Factory implements Factory<CardPaymentViewModel> {
  @Override
  public final CardPaymentViewModel get() {
    throw null;
  }
}
