/*
 * Names the key of KeyModule's key set entry by the view model's full class name. The typed field
 * keeps that class from being removed while the key refers to it only by string.
 */
package com.belvitia.prontipagos.taptophone.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TapToPhoneConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TapToPhoneConfigViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.taptophone.infrastructure.TapToPhoneConfigViewModel";
}
