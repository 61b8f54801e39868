/*
 * Wires six dependencies into an existing SecurityUpdateCredentialMfaFragment: the credential
 * check-code and resend-code use cases, the preference save and read use cases, the user DAO, and
 * the token refresh use case from the login package. Six providers are captured at construction.
 * injectMembers queries them one by one and passes each value to a public static inject method
 * that assigns the matching field. Nothing here checks the values or coordinates the dependencies;
 * they are independent fields on the fragment.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.login.application.RefreshTokenUseCase;
import com.belvitia.prontipagos.myAccount.application.UpdateCredentialCheckCodeUseCase;
import com.belvitia.prontipagos.myAccount.application.UpdateCredentialResendCodeUseCase;
import com.belvitia.prontipagos.shared.database.dao.UserDao;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;
import com.belvitia.prontipagos.shared.preferences.application.SavePreferenceUseCase;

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
public final class SecurityUpdateCredentialMfaFragment_MembersInjector implements MembersInjector<SecurityUpdateCredentialMfaFragment> {
  // The field and inject-method names use checkCode and resendCode rather than the full type
  // names, and the fragment fields they target are named the same way.
  private final Provider<UpdateCredentialCheckCodeUseCase> checkCodeUseCaseProvider;

  private final Provider<UpdateCredentialResendCodeUseCase> resendCodeUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  // The DAO is held through a provider like the use cases, so its lifetime follows that provider's
  // scope.
  private final Provider<UserDao> userDaoProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  // Stores six providers without calling them, so building the injector does no work on the
  // dependencies.
  public SecurityUpdateCredentialMfaFragment_MembersInjector(Provider<UpdateCredentialCheckCodeUseCase> checkCodeUseCaseProvider, Provider<UpdateCredentialResendCodeUseCase> resendCodeUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.checkCodeUseCaseProvider = checkCodeUseCaseProvider;
    this.resendCodeUseCaseProvider = resendCodeUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  // Argument order is fixed: check code, resend code, save preference, read preference, DAO,
  // refresh token. Every parameter has a distinct type, so swapped arguments fail to compile.
  public static MembersInjector<SecurityUpdateCredentialMfaFragment> create(Provider<UpdateCredentialCheckCodeUseCase> checkCodeUseCaseProvider, Provider<UpdateCredentialResendCodeUseCase> resendCodeUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new SecurityUpdateCredentialMfaFragment_MembersInjector(checkCodeUseCaseProvider, resendCodeUseCaseProvider, savePreferenceUseCaseProvider, readPreferenceUseCaseProvider, userDaoProvider, refreshTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(SecurityUpdateCredentialMfaFragment instance) {
    // Injection follows the constructor order. If any provider throws, fields assigned before it
    // stay set and those after it keep their previous values.
    injectCheckCodeUseCase(instance, checkCodeUseCaseProvider.get());
    injectResendCodeUseCase(instance, resendCodeUseCaseProvider.get());
    injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectRefreshTokenUseCase(instance, refreshTokenUseCaseProvider.get());
  }

  // Each of these six methods writes straight into the fragment with no null check. The target
  // field must therefore stay accessible from this package under the name in the annotation.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialMfaFragment.checkCodeUseCase")
  public static void injectCheckCodeUseCase(SecurityUpdateCredentialMfaFragment instance, UpdateCredentialCheckCodeUseCase checkCodeUseCase) {
    instance.checkCodeUseCase = checkCodeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialMfaFragment.resendCodeUseCase")
  public static void injectResendCodeUseCase(SecurityUpdateCredentialMfaFragment instance, UpdateCredentialResendCodeUseCase resendCodeUseCase) {
    instance.resendCodeUseCase = resendCodeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialMfaFragment.savePreferenceUseCase")
  public static void injectSavePreferenceUseCase(SecurityUpdateCredentialMfaFragment instance, SavePreferenceUseCase savePreferenceUseCase) {
    instance.savePreferenceUseCase = savePreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialMfaFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(SecurityUpdateCredentialMfaFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialMfaFragment.userDao")
  public static void injectUserDao(SecurityUpdateCredentialMfaFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  // The refresh-token use case comes from the login package but is injected exactly like the
  // others.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdateCredentialMfaFragment.refreshTokenUseCase")
  public static void injectRefreshTokenUseCase(SecurityUpdateCredentialMfaFragment instance, RefreshTokenUseCase refreshTokenUseCase) {
    instance.refreshTokenUseCase = refreshTokenUseCase;
  }
}
