package com.belvitia.prontipagos.menus.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that Dagger calls to obtain a SessionViewModel for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  @Override
  public final SessionViewModel get() {
    throw null;
  }
}
