/*
 * Carries the same key name as the BindsModule counterpart, here for KeyModule's key-set entry.
 * Both strings must name CardPaymentViewModel so that the map entry and the key set match.
 */
package com.belvitia.prontipagos.cardPayment.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CardPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CardPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.cardPayment.infrastructure.CardPaymentViewModel";
}
