package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * SecurityAndPasswordFragment has no injected fields, so this injector does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityAndPasswordFragment_MembersInjector implements MembersInjector<SecurityAndPasswordFragment> {
  // No members to inject.
  @Override
  public void injectMembers(SecurityAndPasswordFragment instance) {
  }
}
