/*
 * Sets the list-sessions and close-session use-case fields of an existing SessionsViewModel from
 * two Dagger providers. injectMembers fetches a value from each and assigns it through the static
 * inject methods. SessionsViewModel_Factory also calls those methods right after construction, so
 * both classes depend on the same field names and types.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.CloseSessionUseCase;
import com.belvitia.prontipagos.myAccount.application.ListMySessionsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionsViewModel_MembersInjector implements MembersInjector<SessionsViewModel> {
  // Queried on each injectMembers call rather than once.
  private final Provider<ListMySessionsUseCase> listMySessionsUseCaseProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  public SessionsViewModel_MembersInjector(Provider<ListMySessionsUseCase> listMySessionsUseCaseProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider) {
    this.listMySessionsUseCaseProvider = listMySessionsUseCaseProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
  }

  public static MembersInjector<SessionsViewModel> create(Provider<ListMySessionsUseCase> listMySessionsUseCaseProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider) {
    return new SessionsViewModel_MembersInjector(listMySessionsUseCaseProvider, closeSessionUseCaseProvider);
  }

  @Override
  public void injectMembers(SessionsViewModel instance) {
    // List-sessions is assigned before close-session. A throwing provider stops the sequence with
    // earlier fields already set.
    injectListMySessionsUseCase(instance, listMySessionsUseCaseProvider.get());
    injectCloseSessionUseCase(instance, closeSessionUseCaseProvider.get());
  }

  // Direct assignment without a null check. The view model field must stay accessible from this
  // package under the annotated name.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SessionsViewModel.listMySessionsUseCase")
  public static void injectListMySessionsUseCase(SessionsViewModel instance, ListMySessionsUseCase listMySessionsUseCase) {
    instance.listMySessionsUseCase = listMySessionsUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SessionsViewModel.closeSessionUseCase")
  public static void injectCloseSessionUseCase(SessionsViewModel instance, CloseSessionUseCase closeSessionUseCase) {
    instance.closeSessionUseCase = closeSessionUseCase;
  }
}
