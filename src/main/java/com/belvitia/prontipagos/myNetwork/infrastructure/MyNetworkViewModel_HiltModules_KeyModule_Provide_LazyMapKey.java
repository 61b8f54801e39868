/*
 * Holds a single public int constant, LAZY_MAP_KEY, under Dagger's IdentifierNameString
 * annotation.
 */
package com.belvitia.prontipagos.myNetwork.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyNetworkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int LAZY_MAP_KEY = 0;
}
