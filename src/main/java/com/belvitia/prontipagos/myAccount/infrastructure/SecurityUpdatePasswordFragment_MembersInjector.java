package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger still routes SecurityUpdatePasswordFragment through this injector; its empty body changes
 * no field.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityUpdatePasswordFragment_MembersInjector implements MembersInjector<SecurityUpdatePasswordFragment> {
  // No members to inject.
  @Override
  public void injectMembers(SecurityUpdatePasswordFragment instance) {
  }
}
