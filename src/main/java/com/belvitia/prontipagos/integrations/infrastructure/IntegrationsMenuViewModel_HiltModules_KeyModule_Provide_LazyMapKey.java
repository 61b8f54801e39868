/*
 * Declares one compile-time int constant, value, fixed at 0, with no behavior.
 */
package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IntegrationsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
