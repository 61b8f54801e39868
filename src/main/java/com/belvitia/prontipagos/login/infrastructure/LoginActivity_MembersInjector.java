/*
 * Fills five fields of a LoginActivity from five providers. The constructor and create only store
 * the providers; injectMembers asks each provider once per call and passes the value to a matching
 * static setter, which writes the field directly. The setters can also be called one at a time,
 * for example to place a single stub value.
 */
package com.belvitia.prontipagos.login.infrastructure;

import com.belvitia.prontipagos.login.application.LoginSingleton;
import com.belvitia.prontipagos.login.application.LoginUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<LoginSingleton> loginSingletonProvider;

  // Stores the providers without reading them; nothing is resolved until injectMembers runs.
  public LoginActivity_MembersInjector(Provider<LoginUseCase> loginUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<LoginSingleton> loginSingletonProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.loginSingletonProvider = loginSingletonProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginUseCase> loginUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<LoginSingleton> loginSingletonProvider) {
    return new LoginActivity_MembersInjector(loginUseCaseProvider, readPreferenceUseCaseProvider, savePreferenceUseCaseProvider, userDaoProvider, loginSingletonProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are set in this fixed order; if a provider throws, the fields before it are already
    // set and those after it stay untouched.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectLoginSingleton(instance, loginSingletonProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginActivity.loginUseCase")
  public static void injectLoginUseCase(LoginActivity instance, LoginUseCase loginUseCase) {
    // Assigns the field directly, so loginUseCase must not be private; the annotation names the
    // exact field this setter writes.
    instance.loginUseCase = loginUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginActivity.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(LoginActivity instance, ReadPreferenceUseCase readPreferenceUseCase) {
    // Overwrites any value already in readPreferenceUseCase; a null argument is stored as is.
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginActivity.savePreferenceUseCase")
  public static void injectSavePreferenceUseCase(LoginActivity instance, SavePreferenceUseCase savePreferenceUseCase) {
    // No check is made, so any earlier savePreferenceUseCase is simply replaced.
    instance.savePreferenceUseCase = savePreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginActivity.userDao")
  public static void injectUserDao(LoginActivity instance, UserDao userDao) {
    // A second call replaces the earlier userDao without any check.
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginActivity.loginSingleton")
  public static void injectLoginSingleton(LoginActivity instance, LoginSingleton loginSingleton) {
    // Whether loginSingleton is the same object across activities depends on the provider passed
    // in, not on this class.
    instance.loginSingleton = loginSingleton;
  }
}
