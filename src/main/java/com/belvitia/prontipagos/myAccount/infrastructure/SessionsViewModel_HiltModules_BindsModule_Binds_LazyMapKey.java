/*
 * Holds one public int constant, mapKey, under Dagger's identifier-name annotation; the class has
 * no methods or state.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings("unchecked")
public final class SessionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
