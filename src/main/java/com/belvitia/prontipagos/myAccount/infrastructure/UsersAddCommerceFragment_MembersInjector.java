/*
 * Injects three use cases into an existing UsersAddCommerceFragment: pre-registration role lookup,
 * user-info retrieval and commerce affiliation. The injector keeps one provider per dependency. On
 * each injectMembers call it fetches a value from each provider and passes it to a public static
 * inject method that writes the fragment field. The static methods let a caller replace one
 * dependency without re-running the others.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase;
import com.belvitia.prontipagos.myAccount.application.UserPreregistrationAffiliateCommerceUseCase;
import com.belvitia.prontipagos.myAccount.application.UserPreregistrationGetRolesUseCase;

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
public final class UsersAddCommerceFragment_MembersInjector implements MembersInjector<UsersAddCommerceFragment> {
  // Providers are kept so each injection obtains values at that time, following the provider's own
  // scope.
  private final Provider<UserPreregistrationGetRolesUseCase> userPreregistrationGetRolesUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<UserPreregistrationAffiliateCommerceUseCase> userPreregistrationAffiliateCommerceUseCaseProvider;

  // Stores the providers without calling them.
  public UsersAddCommerceFragment_MembersInjector(Provider<UserPreregistrationGetRolesUseCase> userPreregistrationGetRolesUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider, Provider<UserPreregistrationAffiliateCommerceUseCase> userPreregistrationAffiliateCommerceUseCaseProvider) {
    this.userPreregistrationGetRolesUseCaseProvider = userPreregistrationGetRolesUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.userPreregistrationAffiliateCommerceUseCaseProvider = userPreregistrationAffiliateCommerceUseCaseProvider;
  }

  // Takes the providers in the order roles, user info, affiliate commerce, matching the
  // constructor.
  public static MembersInjector<UsersAddCommerceFragment> create(Provider<UserPreregistrationGetRolesUseCase> userPreregistrationGetRolesUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider, Provider<UserPreregistrationAffiliateCommerceUseCase> userPreregistrationAffiliateCommerceUseCaseProvider) {
    return new UsersAddCommerceFragment_MembersInjector(userPreregistrationGetRolesUseCaseProvider, getUserInfoUseCaseProvider, userPreregistrationAffiliateCommerceUseCaseProvider);
  }

  @Override
  public void injectMembers(UsersAddCommerceFragment instance) {
    // Fields are filled in this order. A provider exception leaves earlier fields assigned and
    // later ones untouched.
    injectUserPreregistrationGetRolesUseCase(instance, userPreregistrationGetRolesUseCaseProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
    injectUserPreregistrationAffiliateCommerceUseCase(instance, userPreregistrationAffiliateCommerceUseCaseProvider.get());
  }

  // Each inject method assigns directly, storing whatever the provider returned, including null.
  // The fragment field must stay visible within this package and keep this name.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.UsersAddCommerceFragment.userPreregistrationGetRolesUseCase")
  public static void injectUserPreregistrationGetRolesUseCase(UsersAddCommerceFragment instance, UserPreregistrationGetRolesUseCase userPreregistrationGetRolesUseCase) {
    instance.userPreregistrationGetRolesUseCase = userPreregistrationGetRolesUseCase;
  }

  // GetUserInfoUseCase is the same type MyAccountViewModel receives, but each target gets it from
  // its own provider.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.UsersAddCommerceFragment.getUserInfoUseCase")
  public static void injectGetUserInfoUseCase(UsersAddCommerceFragment instance, GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.UsersAddCommerceFragment.userPreregistrationAffiliateCommerceUseCase")
  public static void injectUserPreregistrationAffiliateCommerceUseCase(UsersAddCommerceFragment instance, UserPreregistrationAffiliateCommerceUseCase userPreregistrationAffiliateCommerceUseCase) {
    instance.userPreregistrationAffiliateCommerceUseCase = userPreregistrationAffiliateCommerceUseCase;
  }
}
