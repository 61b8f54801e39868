/*
 * Holds one constant, key, marked with Dagger's @IdentifierNameString, for the view model
 * binding's lazy map key.
 */
package com.belvitia.prontipagos.splash.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
