package com.belvitia.prontipagos.shared.preferences.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DataStoreRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreRepository_Factory implements Factory<DataStoreRepository> {
  @Override
  public final DataStoreRepository get() {
    throw null;
  }
}
