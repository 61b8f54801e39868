package com.belvitia.prontipagos.freshdesk.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  @Override
  public void injectMembers(ConversationActivity instance) {
  }
}
