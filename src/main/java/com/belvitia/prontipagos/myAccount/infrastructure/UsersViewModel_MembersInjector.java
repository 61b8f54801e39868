/*
 * Fills the preregistrationListUsersUseCase field of a UsersViewModel that already exists, drawing
 * the use case from a Provider each time injectMembers runs. The static inject method sets the
 * field directly, for callers that already hold a use case.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.UserPreregistrationListUsersUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UsersViewModel_MembersInjector implements MembersInjector<UsersViewModel> {
  private final Provider<UserPreregistrationListUsersUseCase> preregistrationListUsersUseCaseProvider;

  public UsersViewModel_MembersInjector(Provider<UserPreregistrationListUsersUseCase> preregistrationListUsersUseCaseProvider) {
    this.preregistrationListUsersUseCaseProvider = preregistrationListUsersUseCaseProvider;
  }

  public static MembersInjector<UsersViewModel> create(Provider<UserPreregistrationListUsersUseCase> preregistrationListUsersUseCaseProvider) {
    return new UsersViewModel_MembersInjector(preregistrationListUsersUseCaseProvider);
  }

  @Override
  public void injectMembers(UsersViewModel instance) {
    // The provider is asked once per call; whether it returns a new or a shared use case depends
    // on how it is bound.
    injectPreregistrationListUsersUseCase(instance, preregistrationListUsersUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.UsersViewModel.preregistrationListUsersUseCase")
  public static void injectPreregistrationListUsersUseCase(UsersViewModel instance, UserPreregistrationListUsersUseCase preregistrationListUsersUseCase) {
    // Plain assignment: a second call replaces the earlier value, and a null argument is stored as
    // given.
    instance.preregistrationListUsersUseCase = preregistrationListUsersUseCase;
  }
}
