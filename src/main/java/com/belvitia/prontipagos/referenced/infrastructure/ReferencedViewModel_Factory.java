package com.belvitia.prontipagos.referenced.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider for ReferencedViewModel; the no-argument constructor runs on every get() before the
 * throw.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencedViewModel_Factory implements Factory<ReferencedViewModel> {
  @Override
  public final ReferencedViewModel get() {
    new ReferencedViewModel();
    // Always throws a NullPointerException.
    throw null;
  }
}
