/*
 * Holds the fully qualified name of RedeemCodeViewModel as the string key of its view model map
 * entry, next to a static field typed to that class.
 */
package com.belvitia.prontipagos.register.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedeemCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RedeemCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.register.infrastructure.RedeemCodeViewModel";
}
