/*
 * Marker tied by name to KeyModule.provide's SellsViewModel lazy class key; it holds a single int
 * constant.
 */
package com.belvitia.prontipagos.sells.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SellsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyId = 0;
}
