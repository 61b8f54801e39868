package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CardPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A compile-time constant, so readers inline its value and need rebuilding if it changes.
   */
  public static final int PROVIDE_LAZY_MAP_KEY = 0;
}
