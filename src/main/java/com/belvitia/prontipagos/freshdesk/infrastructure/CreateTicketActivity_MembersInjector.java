package com.belvitia.prontipagos.freshdesk.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateTicketActivity_MembersInjector implements MembersInjector<CreateTicketActivity> {
  @Override
  public void injectMembers(CreateTicketActivity instance) {
  }
}
