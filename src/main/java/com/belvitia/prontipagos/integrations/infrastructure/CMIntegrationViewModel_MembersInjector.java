package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for CMIntegrationViewModel; injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class CMIntegrationViewModel_MembersInjector implements MembersInjector<CMIntegrationViewModel> {
  @Override
  public void injectMembers(CMIntegrationViewModel instance) {
  }
}
