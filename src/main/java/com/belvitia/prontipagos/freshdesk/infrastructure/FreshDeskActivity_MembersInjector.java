package com.belvitia.prontipagos.freshdesk.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FreshDeskActivity_MembersInjector implements MembersInjector<FreshDeskActivity> {
  @Override
  public void injectMembers(FreshDeskActivity instance) {
  }
}
