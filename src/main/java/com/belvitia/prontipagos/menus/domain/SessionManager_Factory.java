package com.belvitia.prontipagos.menus.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionManager_Factory implements Factory<SessionManager> {
  /**
   * Builds a new SessionManager on every call; nothing is cached or shared here.
   */
  @Override
  public final SessionManager get() {
    return new SessionManager();
  }

  public static final class InstanceHolder {
  }
}
