package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger still routes SecurityUpdateCredentialMfaFragment through this injector; its empty body
 * changes no field.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityUpdateCredentialMfaFragment_MembersInjector implements MembersInjector<SecurityUpdateCredentialMfaFragment> {
  // No members to inject.
  @Override
  public void injectMembers(SecurityUpdateCredentialMfaFragment instance) {
  }
}
