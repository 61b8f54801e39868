package com.belvitia.prontipagos.helpDesk.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  @Override
  public final TicketViewModel get() {
    return new TicketViewModel();
  }

  public static final class InstanceHolder {
  }
}
