/*
 * Keeps one public int constant, KEY, in a class annotated @DaggerGenerated and
 * @IdentifierNameString.
 */
package com.belvitia.prontipagos.myActivity.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
