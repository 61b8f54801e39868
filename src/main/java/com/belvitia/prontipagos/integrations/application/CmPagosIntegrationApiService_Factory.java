package com.belvitia.prontipagos.integrations.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CmPagosIntegrationApiService; its metadata annotations declare no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmPagosIntegrationApiService_Factory implements Factory<CmPagosIntegrationApiService> {
  @Override
  public final CmPagosIntegrationApiService get() {
    throw null;
  }
}
