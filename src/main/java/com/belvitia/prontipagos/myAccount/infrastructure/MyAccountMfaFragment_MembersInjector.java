package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountMfaFragment_MembersInjector implements MembersInjector<MyAccountMfaFragment> {
  @Override
  public void injectMembers(MyAccountMfaFragment instance) {
    // No members to inject.
  }
}
