package com.belvitia.prontipagos.integrations.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CMLoginViewModel; its metadata annotations declare no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMLoginViewModel_Factory implements Factory<CMLoginViewModel> {
  @Override
  public final CMLoginViewModel get() {
    new CMLoginViewModel();
    throw null;
  }
}
