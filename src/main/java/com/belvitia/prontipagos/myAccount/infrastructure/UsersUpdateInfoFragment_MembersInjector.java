package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * UsersUpdateInfoFragment has no injected fields, so this injector does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersUpdateInfoFragment_MembersInjector implements MembersInjector<UsersUpdateInfoFragment> {
  // No members to inject.
  @Override
  public void injectMembers(UsersUpdateInfoFragment instance) {
  }
}
