/*
 * Holds the class-name string used as the lazy map key for KeyModule's key-set entry. It must
 * match ReferencedViewModel's full name for the key to line up with the BindsModule entry.
 * keepFieldType references the type so it stays reachable.
 */
package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReferencedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReferencedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.referenced.infrastructure.ReferencedViewModel";
}
