/*
 * Holds one int constant, identifier, under the IdentifierNameString annotation, for the
 * CMLoginViewModel BindsModule entry.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CMLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int identifier = 0;
}
