/*
 * Holds one constant int field, zero, on a final class marked with the DaggerGenerated and
 * IdentifierNameString annotations.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyAccountMyCommissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsLazyMapKey = 0;
}
