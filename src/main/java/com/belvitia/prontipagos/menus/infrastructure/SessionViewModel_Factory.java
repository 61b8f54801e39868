/*
 * Builds SessionViewModel objects for Dagger from a SessionManager provider: get() fetches a
 * manager and passes it to the constructor through newInstance. No scope is recorded for the view
 * model, while the manager it receives may be shared, depending on how its provider is scoped.
 */
package com.belvitia.prontipagos.menus.infrastructure;

import com.belvitia.prontipagos.menus.domain.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public SessionViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionViewModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static SessionViewModel_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new SessionViewModel_Factory(sessionManagerProvider);
  }

  public static SessionViewModel newInstance(SessionManager sessionManager) {
    return new SessionViewModel(sessionManager);
  }
}
