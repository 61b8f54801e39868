package com.belvitia.prontipagos.freshdesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTicketConversationUseCase_Factory implements Factory<GetTicketConversationUseCase> {
  @Override
  public final GetTicketConversationUseCase get() {
    throw null;
  }
}
