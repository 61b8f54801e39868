package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountMenuFragment_MembersInjector implements MembersInjector<MyAccountMenuFragment> {
  @Override
  public void injectMembers(MyAccountMenuFragment instance) {
  }
}
