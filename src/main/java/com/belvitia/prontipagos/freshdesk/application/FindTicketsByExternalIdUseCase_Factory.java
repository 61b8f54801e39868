package com.belvitia.prontipagos.freshdesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindTicketsByExternalIdUseCase_Factory implements Factory<FindTicketsByExternalIdUseCase> {
  @Override
  public final FindTicketsByExternalIdUseCase get() {
    throw null;
  }
}
