/*
 * Populates five fields of a LoginUserActivity from five stored providers. create and the
 * constructor just keep the providers; injectMembers reads each provider once per call and routes
 * the value through a static setter that assigns the field directly. Each setter can also be used
 * alone, for example to set one field to a test double.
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
public final class LoginUserActivity_MembersInjector implements MembersInjector<LoginUserActivity> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<LoginSingleton> loginSingletonProvider;

  // Only stores the providers; none is read until injectMembers is called.
  public LoginUserActivity_MembersInjector(Provider<LoginUseCase> loginUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<LoginSingleton> loginSingletonProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.loginSingletonProvider = loginSingletonProvider;
  }

  public static MembersInjector<LoginUserActivity> create(Provider<LoginUseCase> loginUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<LoginSingleton> loginSingletonProvider) {
    return new LoginUserActivity_MembersInjector(loginUseCaseProvider, readPreferenceUseCaseProvider, savePreferenceUseCaseProvider, userDaoProvider, loginSingletonProvider);
  }

  @Override
  public void injectMembers(LoginUserActivity instance) {
    // The order is fixed; a provider that throws leaves the fields before it set and those after
    // it unchanged.
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectLoginSingleton(instance, loginSingletonProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginUserActivity.loginUseCase")
  public static void injectLoginUseCase(LoginUserActivity instance, LoginUseCase loginUseCase) {
    // Direct assignment requires loginUseCase to be non-private; the annotation records which
    // field this setter targets.
    instance.loginUseCase = loginUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginUserActivity.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(LoginUserActivity instance, ReadPreferenceUseCase readPreferenceUseCase) {
    // Replaces any existing readPreferenceUseCase; null is accepted and stored.
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginUserActivity.savePreferenceUseCase")
  public static void injectSavePreferenceUseCase(LoginUserActivity instance, SavePreferenceUseCase savePreferenceUseCase) {
    // No check is made, so an earlier savePreferenceUseCase is overwritten.
    instance.savePreferenceUseCase = savePreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginUserActivity.userDao")
  public static void injectUserDao(LoginUserActivity instance, UserDao userDao) {
    // Each call overwrites userDao with the given value, unchecked.
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.login.infrastructure.LoginUserActivity.loginSingleton")
  public static void injectLoginSingleton(LoginUserActivity instance, LoginSingleton loginSingleton) {
    // Sharing of loginSingleton between activities is decided by the provider handed in, not by
    // this setter.
    instance.loginSingleton = loginSingleton;
  }
}
