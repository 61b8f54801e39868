/*
 * Holds UsersViewModel's fully qualified name as the lazy class key string. Moving or renaming
 * that class means this string must change too.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UsersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UsersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.myAccount.infrastructure.UsersViewModel";
}
