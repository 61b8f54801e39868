/*
 * Holds the single constant lazyMapKey, marked with IdentifierNameString; the class declares
 * nothing else.
 */
package com.belvitia.prontipagos.cardlessPayment.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CardlessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
