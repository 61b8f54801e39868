package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * SecurityActivateF2AFragment has no injected fields, so this injector does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityActivateF2AFragment_MembersInjector implements MembersInjector<SecurityActivateF2AFragment> {
  // No members to inject.
  @Override
  public void injectMembers(SecurityActivateF2AFragment instance) {
  }
}
