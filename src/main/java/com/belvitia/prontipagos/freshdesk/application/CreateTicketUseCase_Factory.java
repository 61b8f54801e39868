package com.belvitia.prontipagos.freshdesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTicketUseCase_Factory implements Factory<CreateTicketUseCase> {
  @Override
  public final CreateTicketUseCase get() {
    throw null;
  }
}
