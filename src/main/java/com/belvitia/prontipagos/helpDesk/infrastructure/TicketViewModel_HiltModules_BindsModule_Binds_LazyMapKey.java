/*
 * Holds the class-name string used as the lazy map key for TicketViewModel in BindsModule, plus a
 * field typed as TicketViewModel that keeps the class referenced. The string must match the
 * class's fully qualified name.
 */
package com.belvitia.prontipagos.helpDesk.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TicketViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belvitia.prontipagos.helpDesk.infrastructure.TicketViewModel";
}
