package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * UsersAddCommerceFragment has no injected fields, so this injector does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersAddCommerceFragment_MembersInjector implements MembersInjector<UsersAddCommerceFragment> {
  // No members to inject.
  @Override
  public void injectMembers(UsersAddCommerceFragment instance) {
  }
}
