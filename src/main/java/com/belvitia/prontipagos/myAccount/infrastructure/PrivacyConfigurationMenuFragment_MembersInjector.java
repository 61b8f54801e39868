/*
 * Injects four dependencies into an existing PrivacyConfigurationMenuFragment: a preference
 * reader, the user DAO, the protected-login use case and the internal MFA code-sending use case.
 * The constructor or create() captures four providers. injectMembers queries each one at call time
 * and routes the result through a public static inject method that assigns the matching fragment
 * field. The static methods let other code set one field without touching the rest.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.InternalSendCodeMfaUseCase;
import com.belvitia.prontipagos.myAccount.application.ProtectedLoginUseCase;
import com.belvitia.prontipagos.shared.database.dao.UserDao;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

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
public final class PrivacyConfigurationMenuFragment_MembersInjector implements MembersInjector<PrivacyConfigurationMenuFragment> {
  // Providers are kept instead of values, so each injection receives whatever the provider
  // supplies at that moment under its own scope.
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<ProtectedLoginUseCase> protectedLoginUseCaseProvider;

  private final Provider<InternalSendCodeMfaUseCase> internalSendCodeMfaUseCaseProvider;

  public PrivacyConfigurationMenuFragment_MembersInjector(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<ProtectedLoginUseCase> protectedLoginUseCaseProvider, Provider<InternalSendCodeMfaUseCase> internalSendCodeMfaUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.protectedLoginUseCaseProvider = protectedLoginUseCaseProvider;
    this.internalSendCodeMfaUseCaseProvider = internalSendCodeMfaUseCaseProvider;
  }

  // Parameter order matches the constructor: preference reader, DAO, protected login, send-code.
  public static MembersInjector<PrivacyConfigurationMenuFragment> create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<ProtectedLoginUseCase> protectedLoginUseCaseProvider, Provider<InternalSendCodeMfaUseCase> internalSendCodeMfaUseCaseProvider) {
    return new PrivacyConfigurationMenuFragment_MembersInjector(readPreferenceUseCaseProvider, userDaoProvider, protectedLoginUseCaseProvider, internalSendCodeMfaUseCaseProvider);
  }

  @Override
  public void injectMembers(PrivacyConfigurationMenuFragment instance) {
    // Fields are filled in this order. A provider that throws stops the sequence, leaving earlier
    // fields assigned and later ones untouched.
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectProtectedLoginUseCase(instance, protectedLoginUseCaseProvider.get());
    injectInternalSendCodeMfaUseCase(instance, internalSendCodeMfaUseCaseProvider.get());
  }

  // Each inject method assigns without checks, so a null from a provider is stored as is. The
  // target field must stay accessible from this package under the name in the annotation.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.PrivacyConfigurationMenuFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(PrivacyConfigurationMenuFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  // The DAO is injected the same way as the use cases; nothing here opens or closes it.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.PrivacyConfigurationMenuFragment.userDao")
  public static void injectUserDao(PrivacyConfigurationMenuFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.PrivacyConfigurationMenuFragment.protectedLoginUseCase")
  public static void injectProtectedLoginUseCase(PrivacyConfigurationMenuFragment instance, ProtectedLoginUseCase protectedLoginUseCase) {
    instance.protectedLoginUseCase = protectedLoginUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.PrivacyConfigurationMenuFragment.internalSendCodeMfaUseCase")
  public static void injectInternalSendCodeMfaUseCase(PrivacyConfigurationMenuFragment instance, InternalSendCodeMfaUseCase internalSendCodeMfaUseCase) {
    instance.internalSendCodeMfaUseCase = internalSendCodeMfaUseCase;
  }
}
