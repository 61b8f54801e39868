package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CMIntegrationViewModel; its metadata annotations declare no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMIntegrationViewModel_Factory implements Factory<CMIntegrationViewModel> {
  @Override
  public final CMIntegrationViewModel get() {
    new CMIntegrationViewModel();
    throw null;
  }
}
