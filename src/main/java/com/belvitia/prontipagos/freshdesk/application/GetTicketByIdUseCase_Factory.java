package com.belvitia.prontipagos.freshdesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTicketByIdUseCase_Factory implements Factory<GetTicketByIdUseCase> {
  @Override
  public final GetTicketByIdUseCase get() {
    throw null;
  }
}
