package com.belvitia.prontipagos.myAccount.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger's factory for SessionsViewModel, which is built through its no-argument constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionsViewModel_Factory implements Factory<SessionsViewModel> {
  @Override
  public SessionsViewModel get() {
    new SessionsViewModel();
    throw null;
  }
}
