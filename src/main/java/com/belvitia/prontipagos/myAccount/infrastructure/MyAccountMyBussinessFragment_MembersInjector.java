package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountMyBussinessFragment_MembersInjector implements MembersInjector<MyAccountMyBussinessFragment> {
  @Override
  public void injectMembers(MyAccountMyBussinessFragment instance) {
    // No members to inject.
  }
}
