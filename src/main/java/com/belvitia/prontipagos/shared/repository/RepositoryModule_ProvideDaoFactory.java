package com.belvitia.prontipagos.shared.repository;

import com.belvitia.prontipagos.shared.database.dao.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the UserDao binding in RepositoryModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDaoFactory implements Factory<UserDao> {
  @Override
  public final UserDao get() {
    throw null;
  }
}
