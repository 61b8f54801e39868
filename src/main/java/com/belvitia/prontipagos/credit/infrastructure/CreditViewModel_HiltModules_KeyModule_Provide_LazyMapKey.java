package com.belvitia.prontipagos.credit.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Map key constant for the KeyModule entry that marks CreditViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class CreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideMapKey = 0;
}
