/*
 * Holds SessionViewModel's qualified name as the string key for its KeyModule key-set entry, the
 * same name the map entry uses.
 */
package com.belvitia.prontipagos.menus.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SessionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SessionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.menus.infrastructure.SessionViewModel";
}
