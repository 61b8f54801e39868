package com.belvitia.prontipagos.helpDesk.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ListTicketsFragment_MembersInjector implements MembersInjector<ListTicketsFragment> {
  @Override
  public void injectMembers(ListTicketsFragment instance) {
  }
}
