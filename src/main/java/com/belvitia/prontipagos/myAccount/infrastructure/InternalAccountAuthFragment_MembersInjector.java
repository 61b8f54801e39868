package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InternalAccountAuthFragment_MembersInjector implements MembersInjector<InternalAccountAuthFragment> {
  @Override
  public void injectMembers(InternalAccountAuthFragment instance) {
    // No members to inject.
  }
}
