package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * SecurityBiometricFragment has no injected fields, so this injector does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityBiometricFragment_MembersInjector implements MembersInjector<SecurityBiometricFragment> {
  // No members to inject.
  @Override
  public void injectMembers(SecurityBiometricFragment instance) {
  }
}
