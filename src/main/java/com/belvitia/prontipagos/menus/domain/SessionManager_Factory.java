/*
 * Creates SessionManager objects for Dagger through the no-argument constructor. The singleton
 * scope is only recorded here, and get() itself makes a new object each time, so sharing one
 * instance depends on the component caching it.
 */
package com.belvitia.prontipagos.menus.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionManager_Factory implements Factory<SessionManager> {
  @Override
  public SessionManager get() {
    return newInstance();
  }

  public static SessionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionManager newInstance() {
    return new SessionManager();
  }

  private static final class InstanceHolder {
    static final SessionManager_Factory INSTANCE = new SessionManager_Factory();
  }
}
