package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountCommissionFragment_MembersInjector implements MembersInjector<MyAccountCommissionFragment> {
  @Override
  public void injectMembers(MyAccountCommissionFragment instance) {
    // No members to inject.
  }
}
