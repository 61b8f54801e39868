/*
 * Fills the two injected fields of a BiometricActivationDialogFragment, a ReadPreferenceUseCase
 * and a UserDao, from providers held since construction. injectMembers reads each provider once
 * per call and hands the value to a static setter, which writes the field directly. The setters
 * can also be called alone with ready values.
 */
package com.belvitia.prontipagos.home.infrastructure;

import com.belvitia.prontipagos.shared.database.dao.UserDao;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BiometricActivationDialogFragment_MembersInjector implements MembersInjector<BiometricActivationDialogFragment> {
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<UserDao> userDaoProvider;

  public BiometricActivationDialogFragment_MembersInjector(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<UserDao> userDaoProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
  }

  /**
   * Does the same as the constructor, but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BiometricActivationDialogFragment> create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<UserDao> userDaoProvider) {
    return new BiometricActivationDialogFragment_MembersInjector(readPreferenceUseCaseProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(BiometricActivationDialogFragment instance) {
    // The order is fixed: the preference use case is set before the DAO, so if the first provider
    // throws, userDao stays unset.
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectUserDao(instance, userDaoProvider.get());
  }

  /**
   * Writes the field without any check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.BiometricActivationDialogFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(BiometricActivationDialogFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.home.infrastructure.BiometricActivationDialogFragment.userDao")
  public static void injectUserDao(BiometricActivationDialogFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
