/*
 * Supplies a SecurityAndPasswordFragment with the user DAO and the preference reader.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * inject method, which writes the fragment field directly. These static methods can also set one
 * field alone.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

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
public final class SecurityAndPasswordFragment_MembersInjector implements MembersInjector<SecurityAndPasswordFragment> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  // Only stores the providers; no value is requested until injectMembers runs.
  public SecurityAndPasswordFragment_MembersInjector(Provider<UserDao> userDaoProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    this.userDaoProvider = userDaoProvider;
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
  }

  public static MembersInjector<SecurityAndPasswordFragment> create(Provider<UserDao> userDaoProvider, Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider) {
    return new SecurityAndPasswordFragment_MembersInjector(userDaoProvider, readPreferenceUseCaseProvider);
  }

  @Override
  public void injectMembers(SecurityAndPasswordFragment instance) {
    // The DAO is assigned before the preference reader. A provider that throws leaves the fields
    // after it unchanged.
    injectUserDao(instance, userDaoProvider.get());
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
  }

  // Direct assignment with no null check. The fragment field must stay accessible from this
  // package under the annotated name.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityAndPasswordFragment.userDao")
  public static void injectUserDao(SecurityAndPasswordFragment instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.SecurityAndPasswordFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(SecurityAndPasswordFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }
}
