/*
 * Sets the pre-registration reset-password use case on an existing UsersUpdatePasswordFragment.
 * injectMembers fetches a value from the stored provider and assigns it through the static inject
 * method, which other code may call directly.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.UserPreregistrationResetPasswordUseCase;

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
public final class UsersUpdatePasswordFragment_MembersInjector implements MembersInjector<UsersUpdatePasswordFragment> {
  private final Provider<UserPreregistrationResetPasswordUseCase> userPreregistrationResetPasswordUseCaseProvider;

  // Only stores the provider; no value is requested until injectMembers runs.
  public UsersUpdatePasswordFragment_MembersInjector(Provider<UserPreregistrationResetPasswordUseCase> userPreregistrationResetPasswordUseCaseProvider) {
    this.userPreregistrationResetPasswordUseCaseProvider = userPreregistrationResetPasswordUseCaseProvider;
  }

  public static MembersInjector<UsersUpdatePasswordFragment> create(Provider<UserPreregistrationResetPasswordUseCase> userPreregistrationResetPasswordUseCaseProvider) {
    return new UsersUpdatePasswordFragment_MembersInjector(userPreregistrationResetPasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(UsersUpdatePasswordFragment instance) {
    // Each call asks the provider again, so re-injecting may hand the fragment a different
    // instance depending on the provider's scope.
    injectUserPreregistrationResetPasswordUseCase(instance, userPreregistrationResetPasswordUseCaseProvider.get());
  }

  // Direct write with no null check. The field must stay visible to this package under this name.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.UsersUpdatePasswordFragment.userPreregistrationResetPasswordUseCase")
  public static void injectUserPreregistrationResetPasswordUseCase(UsersUpdatePasswordFragment instance, UserPreregistrationResetPasswordUseCase userPreregistrationResetPasswordUseCase) {
    instance.userPreregistrationResetPasswordUseCase = userPreregistrationResetPasswordUseCase;
  }
}
