package com.belvitia.prontipagos.taptophone.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TTPSellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TTPSellViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.taptophone.infrastructure.TTPSellViewModel";
}
