/*
 * Holds QrSellViewModel's fully qualified name for the KeyModule map key, matching the BindsModule
 * key, together with a typed field that refers to the same class.
 */
package com.belvitia.prontipagos.qrSell.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class QrSellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static QrSellViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.qrSell.infrastructure.QrSellViewModel";
}
