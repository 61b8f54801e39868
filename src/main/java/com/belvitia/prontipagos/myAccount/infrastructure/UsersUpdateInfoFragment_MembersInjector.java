/*
 * Injects the pre-registration update-user and get-roles use cases into an existing
 * UsersUpdateInfoFragment. Two providers are captured at construction. injectMembers fetches one
 * value from each and assigns it through the matching public static inject method, which can also
 * be called alone to set a single field.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.UserPreregistrationGetRolesUseCase;
import com.belvitia.prontipagos.myAccount.application.UserPreregistrationUpdateUserUseCase;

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
public final class UsersUpdateInfoFragment_MembersInjector implements MembersInjector<UsersUpdateInfoFragment> {
  // Held as a provider, so the value is fetched at injection time, not when the injector is built.
  private final Provider<UserPreregistrationUpdateUserUseCase> userPreregistrationUpdateUserUseCaseProvider;

  private final Provider<UserPreregistrationGetRolesUseCase> userPreregistrationGetRolesUseCaseProvider;

  public UsersUpdateInfoFragment_MembersInjector(Provider<UserPreregistrationUpdateUserUseCase> userPreregistrationUpdateUserUseCaseProvider, Provider<UserPreregistrationGetRolesUseCase> userPreregistrationGetRolesUseCaseProvider) {
    this.userPreregistrationUpdateUserUseCaseProvider = userPreregistrationUpdateUserUseCaseProvider;
    this.userPreregistrationGetRolesUseCaseProvider = userPreregistrationGetRolesUseCaseProvider;
  }

  // Same as the constructor: the update-user provider first, then get-roles.
  public static MembersInjector<UsersUpdateInfoFragment> create(Provider<UserPreregistrationUpdateUserUseCase> userPreregistrationUpdateUserUseCaseProvider, Provider<UserPreregistrationGetRolesUseCase> userPreregistrationGetRolesUseCaseProvider) {
    return new UsersUpdateInfoFragment_MembersInjector(userPreregistrationUpdateUserUseCaseProvider, userPreregistrationGetRolesUseCaseProvider);
  }

  @Override
  public void injectMembers(UsersUpdateInfoFragment instance) {
    // Update-user is assigned first. If the get-roles provider throws, update-user is already set
    // and get-roles is left unchanged.
    injectUserPreregistrationUpdateUserUseCase(instance, userPreregistrationUpdateUserUseCaseProvider.get());
    injectUserPreregistrationGetRolesUseCase(instance, userPreregistrationGetRolesUseCaseProvider.get());
  }

  // Direct field write without checks. The fragment field must stay accessible from this package
  // under the name in the annotation.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.UsersUpdateInfoFragment.userPreregistrationUpdateUserUseCase")
  public static void injectUserPreregistrationUpdateUserUseCase(UsersUpdateInfoFragment instance, UserPreregistrationUpdateUserUseCase userPreregistrationUpdateUserUseCase) {
    instance.userPreregistrationUpdateUserUseCase = userPreregistrationUpdateUserUseCase;
  }

  // UserPreregistrationGetRolesUseCase is also injected into UsersAddCommerceFragment, each from
  // its own provider.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.UsersUpdateInfoFragment.userPreregistrationGetRolesUseCase")
  public static void injectUserPreregistrationGetRolesUseCase(UsersUpdateInfoFragment instance, UserPreregistrationGetRolesUseCase userPreregistrationGetRolesUseCase) {
    instance.userPreregistrationGetRolesUseCase = userPreregistrationGetRolesUseCase;
  }
}
