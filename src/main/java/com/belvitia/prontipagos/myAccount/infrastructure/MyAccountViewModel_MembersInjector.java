/*
 * Sets the three use-case fields of an already constructed MyAccountViewModel from Dagger
 * providers. injectMembers asks each provider for a value and passes it to the matching static
 * inject method, which assigns the field directly. MyAccountViewModel_Factory calls these same
 * static methods right after constructing the view model, so any change to a field's name or type
 * here must be matched there.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.GetAddressAndCompanyUseCase;
import com.belvitia.prontipagos.myAccount.application.GetMyInfoUseCase;
import com.belvitia.prontipagos.myAccount.application.GetUserInfoUseCase;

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
public final class MyAccountViewModel_MembersInjector implements MembersInjector<MyAccountViewModel> {
  // Providers, not values, are kept, so every injectMembers call fetches again.
  private final Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider;

  private final Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public MyAccountViewModel_MembersInjector(Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    this.getAddressAndCompanyUseCaseProvider = getAddressAndCompanyUseCaseProvider;
    this.getMyInfoUseCaseProvider = getMyInfoUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
  }

  // Takes the providers in field order: address-and-company, my-info, user-info.
  public static MembersInjector<MyAccountViewModel> create(Provider<GetAddressAndCompanyUseCase> getAddressAndCompanyUseCaseProvider, Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
    return new MyAccountViewModel_MembersInjector(getAddressAndCompanyUseCaseProvider, getMyInfoUseCaseProvider, getUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(MyAccountViewModel instance) {
    // Assignments run in that same order. If a provider throws, fields set before it stay set and
    // later ones are left as they were.
    injectGetAddressAndCompanyUseCase(instance, getAddressAndCompanyUseCaseProvider.get());
    injectGetMyInfoUseCase(instance, getMyInfoUseCaseProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
  }

  // Writes directly into the view model, so its field must stay visible to this package under the
  // name given in the annotation.
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountViewModel.getAddressAndCompanyUseCase")
  public static void injectGetAddressAndCompanyUseCase(MyAccountViewModel instance, GetAddressAndCompanyUseCase getAddressAndCompanyUseCase) {
    instance.getAddressAndCompanyUseCase = getAddressAndCompanyUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountViewModel.getMyInfoUseCase")
  public static void injectGetMyInfoUseCase(MyAccountViewModel instance, GetMyInfoUseCase getMyInfoUseCase) {
    instance.getMyInfoUseCase = getMyInfoUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountViewModel.getUserInfoUseCase")
  public static void injectGetUserInfoUseCase(MyAccountViewModel instance, GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }
}
