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
  public CMIntegrationViewModel get() {
    return newInstance();
  }

  public static CMIntegrationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CMIntegrationViewModel newInstance() {
    return new CMIntegrationViewModel();
  }

  private static final class InstanceHolder {
    static final CMIntegrationViewModel_Factory INSTANCE = new CMIntegrationViewModel_Factory();
  }
}
