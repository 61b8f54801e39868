/*
 * Dagger factory that yields the UserDatabase by passing the application-qualified Context from
 * its provider to RepositoryModule.INSTANCE.provideRoom. The binding is marked singleton, but the
 * factory does not cache. Every get() calls provideRoom again, so only a caching wrapper keeps a
 * single database instance.
 */
package com.belvitia.prontipagos.shared.repository;

import android.content.Context;

import com.belvitia.prontipagos.shared.database.UserDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvideRoomFactory implements Factory<UserDatabase> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideRoomFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDatabase get() {
    return provideRoom(contextProvider.get());
  }

  public static RepositoryModule_ProvideRoomFactory create(Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideRoomFactory(contextProvider);
  }

  public static UserDatabase provideRoom(Context context) {
    // Rejects a null database with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRoom(context));
  }
}
