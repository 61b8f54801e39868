/*
 * Creates UsersViewModel instances for Dagger. get() constructs the view model with its
 * no-argument constructor, then sets the pre-registration list-users use case through
 * UsersViewModel_MembersInjector's static method. Every get() produces a new view model.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.UserPreregistrationListUsersUseCase;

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
public final class UsersViewModel_Factory implements Factory<UsersViewModel> {
  private final Provider<UserPreregistrationListUsersUseCase> preregistrationListUsersUseCaseProvider;

  public UsersViewModel_Factory(Provider<UserPreregistrationListUsersUseCase> preregistrationListUsersUseCaseProvider) {
    this.preregistrationListUsersUseCaseProvider = preregistrationListUsersUseCaseProvider;
  }

  @Override
  public UsersViewModel get() {
    // The constructor runs before injection, so the use-case field is unset while it executes.
    UsersViewModel instance = newInstance();
    UsersViewModel_MembersInjector.injectPreregistrationListUsersUseCase(instance, preregistrationListUsersUseCaseProvider.get());
    return instance;
  }

  public static UsersViewModel_Factory create(Provider<UserPreregistrationListUsersUseCase> preregistrationListUsersUseCaseProvider) {
    return new UsersViewModel_Factory(preregistrationListUsersUseCaseProvider);
  }

  // Returns a bare instance without the use case set.
  public static UsersViewModel newInstance() {
    return new UsersViewModel();
  }
}
