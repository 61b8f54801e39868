/*
 * Dagger factory that constructs a DataStoreRepository from the Context its provider returns,
 * through newInstance, which both get() and generated components use. No scope or qualifier is
 * recorded, so each get() builds a new repository around whatever Context is bound.
 */
package com.belvitia.prontipagos.shared.preferences.infrastructure;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreRepository_Factory implements Factory<DataStoreRepository> {
  private final Provider<Context> contextProvider;

  public DataStoreRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DataStoreRepository_Factory create(Provider<Context> contextProvider) {
    return new DataStoreRepository_Factory(contextProvider);
  }

  public static DataStoreRepository newInstance(Context context) {
    return new DataStoreRepository(context);
  }
}
