/*
 * Satisfies Dagger's MembersInjector contract for UsersPreregistrationFragment without setting
 * anything: injectMembers takes the fragment and leaves it unchanged.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersPreregistrationFragment_MembersInjector implements MembersInjector<UsersPreregistrationFragment> {
  @Override
  public void injectMembers(UsersPreregistrationFragment instance) {
  }
}
