package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UsersViewModel_MembersInjector implements MembersInjector<UsersViewModel> {
  public void injectMembers(UsersViewModel instance) {
  }
}
