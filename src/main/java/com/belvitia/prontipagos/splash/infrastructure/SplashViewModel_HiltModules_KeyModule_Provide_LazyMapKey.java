/*
 * Holds one constant, key, marked with @IdentifierNameString, for the key-set entry's lazy map
 * key.
 */
package com.belvitia.prontipagos.splash.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
