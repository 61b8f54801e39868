package com.belvitia.prontipagos.menus.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Generated marker tied to the lazy class key of the key-module entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class SessionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
