/*
 * Dagger factory exposing the UserDao: it takes the UserDatabase from its provider and asks
 * RepositoryModule.INSTANCE.provideDao for the DAO. The binding is marked singleton, yet get()
 * reaches the module every time, so reuse relies on the component caching this factory's result.
 */
package com.belvitia.prontipagos.shared.repository;

import com.belvitia.prontipagos.shared.database.UserDatabase;
import com.belvitia.prontipagos.shared.database.dao.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDaoFactory implements Factory<UserDao> {
  private final Provider<UserDatabase> databaseProvider;

  public RepositoryModule_ProvideDaoFactory(Provider<UserDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideDao(databaseProvider.get());
  }

  public static RepositoryModule_ProvideDaoFactory create(Provider<UserDatabase> databaseProvider) {
    return new RepositoryModule_ProvideDaoFactory(databaseProvider);
  }

  public static UserDao provideDao(UserDatabase database) {
    // A null DAO from the module fails here with NullPointerException rather than later, at first
    // use.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDao(database));
  }
}
