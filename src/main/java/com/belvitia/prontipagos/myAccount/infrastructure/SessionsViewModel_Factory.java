/*
 * Creates SessionsViewModel instances for Dagger. It calls the no-argument constructor, then sets
 * the list-sessions and close-session use cases through the static methods of
 * SessionsViewModel_MembersInjector. Each get() returns a new view model with freshly fetched
 * dependencies.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.CloseSessionUseCase;
import com.belvitia.prontipagos.myAccount.application.ListMySessionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionsViewModel_Factory implements Factory<SessionsViewModel> {
  private final Provider<ListMySessionsUseCase> listMySessionsUseCaseProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  public SessionsViewModel_Factory(Provider<ListMySessionsUseCase> listMySessionsUseCaseProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider) {
    this.listMySessionsUseCaseProvider = listMySessionsUseCaseProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
  }

  @Override
  public SessionsViewModel get() {
    // Construction happens first, so the constructor cannot use either use case; both fields are
    // still unset there.
    SessionsViewModel instance = newInstance();
    // If a provider throws here, get() fails and the partly filled view model is discarded.
    SessionsViewModel_MembersInjector.injectListMySessionsUseCase(instance, listMySessionsUseCaseProvider.get());
    SessionsViewModel_MembersInjector.injectCloseSessionUseCase(instance, closeSessionUseCaseProvider.get());
    return instance;
  }

  public static SessionsViewModel_Factory create(Provider<ListMySessionsUseCase> listMySessionsUseCaseProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider) {
    return new SessionsViewModel_Factory(listMySessionsUseCaseProvider, closeSessionUseCaseProvider);
  }

  // Bare construction with no injection.
  public static SessionsViewModel newInstance() {
    return new SessionsViewModel();
  }
}
