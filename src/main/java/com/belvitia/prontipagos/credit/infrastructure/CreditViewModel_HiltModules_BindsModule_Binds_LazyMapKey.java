package com.belvitia.prontipagos.credit.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key constant for the CreditViewModel binding in BindsModule.
 */
@DaggerGenerated
@IdentifierNameString
public final class CreditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsMapKey = 0;
}
