package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for CMLoginViewModel; injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class CMLoginViewModel_MembersInjector implements MembersInjector<CMLoginViewModel> {
  // No members to inject.
  @Override
  public void injectMembers(CMLoginViewModel instance) {
  }
}
