/*
 * Provides a SecurityUpdatePasswordFragment with its password-update use case and the user DAO.
 * injectMembers asks each stored provider for a value at call time. It stores the value through
 * the matching static inject method, which assigns the fragment's field directly and can also be
 * called alone.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.UpdatePasswordUseCase;
import com.belvitia.prontipagos.shared.database.dao.UserDao;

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
public final class SecurityUpdatePasswordFragment_MembersInjector implements MembersInjector<SecurityUpdatePasswordFragment> {
  private final Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

  private final Provider<UserDao> userDaoProvider;

  // Stores the providers only; no dependency is fetched until injection.
  public SecurityUpdatePasswordFragment_MembersInjector(Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider, Provider<UserDao> userDaoProvider) {
    this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<SecurityUpdatePasswordFragment> create(Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider, Provider<UserDao> userDaoProvider) {
    return new SecurityUpdatePasswordFragment_MembersInjector(updatePasswordUseCaseProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(SecurityUpdatePasswordFragment instance) {
    // The use case is set first, then the DAO. If the DAO provider throws, the use case is already
    // assigned.
    injectUpdatePasswordUseCase(instance, updatePasswordUseCaseProvider.get());
    injectUserDao(instance, userDaoProvider.get());
  }

  // Direct write without a null check. The fragment field must stay visible within this package
  // under this name.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdatePasswordFragment.updatePasswordUseCase")
  public static void injectUpdatePasswordUseCase(SecurityUpdatePasswordFragment instance, UpdatePasswordUseCase updatePasswordUseCase) {
    instance.updatePasswordUseCase = updatePasswordUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityUpdatePasswordFragment.userDao")
  public static void injectUserDao(SecurityUpdatePasswordFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
