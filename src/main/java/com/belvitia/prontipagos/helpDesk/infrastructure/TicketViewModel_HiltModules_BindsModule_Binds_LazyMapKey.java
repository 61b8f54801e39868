package com.belvitia.prontipagos.helpDesk.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
