package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger still routes SecurityUpdateCredentialFragment through this injector; its empty body
 * changes no field.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityUpdateCredentialFragment_MembersInjector implements MembersInjector<SecurityUpdateCredentialFragment> {
  // No members to inject.
  @Override
  public void injectMembers(SecurityUpdateCredentialFragment instance) {
  }
}
