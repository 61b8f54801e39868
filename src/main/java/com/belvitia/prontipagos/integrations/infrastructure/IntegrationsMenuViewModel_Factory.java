package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for IntegrationsMenuViewModel; its metadata annotations declare no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationsMenuViewModel_Factory implements Factory<IntegrationsMenuViewModel> {
  @Override
  public final IntegrationsMenuViewModel get() {
    new IntegrationsMenuViewModel();
    throw null;
  }
}
