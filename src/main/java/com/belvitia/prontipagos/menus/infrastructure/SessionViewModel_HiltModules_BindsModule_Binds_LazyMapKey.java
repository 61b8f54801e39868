/*
 * Holds SessionViewModel's qualified name as the string key for its BindsModule map entry, and a
 * typed field ties that key to the class.
 */
package com.belvitia.prontipagos.menus.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SessionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SessionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.menus.infrastructure.SessionViewModel";
}
