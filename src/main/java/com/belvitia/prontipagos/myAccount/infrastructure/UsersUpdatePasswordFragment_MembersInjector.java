package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * UsersUpdatePasswordFragment has no injected fields, so this injector does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersUpdatePasswordFragment_MembersInjector implements MembersInjector<UsersUpdatePasswordFragment> {
  // No members to inject.
  @Override
  public void injectMembers(UsersUpdatePasswordFragment instance) {
  }
}
