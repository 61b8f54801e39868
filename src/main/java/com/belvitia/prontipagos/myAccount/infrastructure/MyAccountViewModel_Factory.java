/*
 * Builds MyAccountViewModel instances for Dagger. get() creates the view model through its
 * no-argument constructor, then sets its three use-case fields by calling the static inject
 * methods of MyAccountViewModel_MembersInjector. Construction and field setting thus share one
 * code path with that injector. Every get() call yields a new view model.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase;
import com.belvitia.prontipagos.myAccount.application.GetMyInfoUseCase;
import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider;

  private final Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public MyAccountViewModel_Factory(Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getAddressAndCompanyUseCaseProvider = getAddressAndCompanyUseCaseProvider;
    this.getMyInfoUseCaseProvider = getMyInfoUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // The constructor runs before any injection, so the use-case fields are still unset while it
    // executes.
    MyAccountViewModel instance = newInstance();
    // Fields are set in the order address-and-company, my-info, user-info. A provider that throws
    // aborts get(), and the partly filled instance is never returned.
    MyAccountViewModel_MembersInjector.injectGetAddressAndCompanyUseCase(instance, getAddressAndCompanyUseCaseProvider.get());
    MyAccountViewModel_MembersInjector.injectGetMyInfoUseCase(instance, getMyInfoUseCaseProvider.get());
    MyAccountViewModel_MembersInjector.injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
    return instance;
  }

  public static MyAccountViewModel_Factory create(Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new MyAccountViewModel_Factory(getAddressAndCompanyUseCaseProvider, getMyInfoUseCaseProvider, getUserInfoUseCaseProvider);
  }

  // Kept separate so callers that set the fields themselves can obtain a bare instance.
  public static MyAccountViewModel newInstance() {
    return new MyAccountViewModel();
  }
}
