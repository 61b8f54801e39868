package com.belvitia.prontipagos.freshdesk.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReplyTicketUseCase_Factory implements Factory<ReplyTicketUseCase> {
  @Override
  public final ReplyTicketUseCase get() {
    throw null;
  }
}
