/*
 * Fills RedeemCodeFragment's six injected fields: the use cases that send and validate the sign-up
 * code, the user table's access object, the preference read and save use cases, and the user-info
 * use case. Each field has its own provider, stored at construction. injectMembers draws one value
 * from each provider and writes it through one static setter per field.
 */
package com.belvitia.prontipagos.register.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase;
import com.belvitia.prontipagos.register.application.SendCodeRegisterUseCase;
import com.belvitia.prontipagos.register.application.ValidateCodeUseCase;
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
public final class RedeemCodeFragment_MembersInjector implements MembersInjector<RedeemCodeFragment> {
  /**
   * The provider for the sending use case is named sendCodeUseCase after the fragment's field,
   * although its type is SendCodeRegisterUseCase.
   */
  private final Provider<SendCodeRegisterUseCase> sendCodeUseCaseProvider;

  private final Provider<ValidateCodeUseCase> validateCodeUseCaseProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  /**
   * The providers come in the same order here, in create and in injectMembers. All six types
   * differ, so passing two of them swapped fails to compile.
   */
  public RedeemCodeFragment_MembersInjector(Provider<SendCodeRegisterUseCase> sendCodeUseCaseProvider, Provider<ValidateCodeUseCase> validateCodeUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
    this.validateCodeUseCaseProvider = validateCodeUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  public static MembersInjector<RedeemCodeFragment> create(Provider<SendCodeRegisterUseCase> sendCodeUseCaseProvider, Provider<ValidateCodeUseCase> validateCodeUseCaseProvider, Provider<UserDao> userDaoProvider, Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new RedeemCodeFragment_MembersInjector(sendCodeUseCaseProvider, validateCodeUseCaseProvider, userDaoProvider, savePreferenceUseCaseProvider, readPreferenceUseCaseProvider, getUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(RedeemCodeFragment instance) {
    // Each get runs once per injection; whether it yields a new or a shared object depends on that
    // binding's scope. Fields are set one after another, so a provider that throws leaves every
    // later field unset.
    injectSendCodeUseCase(instance, sendCodeUseCaseProvider.get());
    injectValidateCodeUseCase(instance, validateCodeUseCaseProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectSavePreferenceUseCase(instance, savePreferenceUseCaseProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.register.infrastructure.RedeemCodeFragment.sendCodeUseCase")
  public static void injectSendCodeUseCase(RedeemCodeFragment instance, SendCodeRegisterUseCase sendCodeUseCase) {
    // A direct field write from another class, so each target field in the fragment must be
    // visible to this package.
    instance.sendCodeUseCase = sendCodeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.register.infrastructure.RedeemCodeFragment.validateCodeUseCase")
  public static void injectValidateCodeUseCase(RedeemCodeFragment instance, ValidateCodeUseCase validateCodeUseCase) {
    instance.validateCodeUseCase = validateCodeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.register.infrastructure.RedeemCodeFragment.userDao")
  public static void injectUserDao(RedeemCodeFragment instance, UserDao userDao) {
    // Each setter can also be called on its own, for example to place a single dependency in a
    // test without the other five providers.
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.register.infrastructure.RedeemCodeFragment.savePreferenceUseCase")
  public static void injectSavePreferenceUseCase(RedeemCodeFragment instance, SavePreferenceUseCase savePreferenceUseCase) {
    instance.savePreferenceUseCase = savePreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.register.infrastructure.RedeemCodeFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(RedeemCodeFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.register.infrastructure.RedeemCodeFragment.getUserInfoUseCase")
  public static void injectGetUserInfoUseCase(RedeemCodeFragment instance, GetUserInfoUseCase getUserInfoUseCase) {
    // Set last, so this field is present only once every earlier provider has returned.
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }
}
