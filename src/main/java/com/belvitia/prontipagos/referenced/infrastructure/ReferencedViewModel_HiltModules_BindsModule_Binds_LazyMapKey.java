package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key for the BindsModule binding; a compile-time constant, so javac inlines it at use sites.
 */
@IdentifierNameString
@DaggerGenerated
public final class ReferencedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
