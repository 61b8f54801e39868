/*
 * Sets the user DAO on an existing SecurityBiometricFragment. injectMembers fetches a DAO from the
 * stored provider and assigns it through injectUserDao, which other code can also call directly.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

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
public final class SecurityBiometricFragment_MembersInjector implements MembersInjector<SecurityBiometricFragment> {
  private final Provider<UserDao> userDaoProvider;

  public SecurityBiometricFragment_MembersInjector(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<SecurityBiometricFragment> create(Provider<UserDao> userDaoProvider) {
    return new SecurityBiometricFragment_MembersInjector(userDaoProvider);
  }

  @Override
  public void injectMembers(SecurityBiometricFragment instance) {
    // The provider is queried each time, so repeated injection may supply a different DAO object
    // depending on its scope.
    injectUserDao(instance, userDaoProvider.get());
  }

  // The field must remain accessible from this package under this name.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityBiometricFragment.userDao")
  public static void injectUserDao(SecurityBiometricFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
