package com.belvitia.prontipagos.shared.repository;

import com.belvitia.prontipagos.shared.database.UserDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the UserDatabase binding in RepositoryModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRoomFactory implements Factory<UserDatabase> {
  @Override
  public final UserDatabase get() {
    throw null;
  }
}
