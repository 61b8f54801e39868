/*
 * Holds the class-name string for the map key of the BindsModule binding. The string must match
 * CreditViewModel's full name, and the field of that type keeps the class referenced.
 */
package com.belvitia.prontipagos.credit.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CreditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.credit.infrastructure.CreditViewModel";
}
