/*
 * Fills four use case fields of a MyAccountMyBussinessFragment from Dagger providers: read
 * preference, company type lookup, zip code search, and saving address and company. injectMembers
 * pulls one value from each provider per call and passes it to the matching public static setter.
 * The setters can also be called on their own with values already in hand, which bypasses the
 * providers.
 */
package com.belvitia.prontipagos.myAccount.infrastructure;

import com.belvitia.prontipagos.myAccount.application.FindByZipCodeUseCase;
import com.belvitia.prontipagos.myAccount.application.GetCompanyTypeUseCase;
import com.belvitia.prontipagos.myAccount.application.SaveAddressAndCompanyUseCase;
import com.belvitia.prontipagos.shared.preferences.application.ReadPreferenceUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyAccountMyBussinessFragment_MembersInjector implements MembersInjector<MyAccountMyBussinessFragment> {
  /**
   * All four providers are fixed at construction and never replaced. Each get happens once per
   * injection, so whether values are reused depends on the bindings behind them.
   */
  private final Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider;

  private final Provider<GetCompanyTypeUseCase> getCompanyTypeUseCaseProvider;

  private final Provider<FindByZipCodeUseCase> findByZipCodeUseCaseProvider;

  private final Provider<SaveAddressAndCompanyUseCase> saveAddressAndCompanyUseCaseProvider;

  public MyAccountMyBussinessFragment_MembersInjector(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetCompanyTypeUseCase> getCompanyTypeUseCaseProvider, Provider<FindByZipCodeUseCase> findByZipCodeUseCaseProvider, Provider<SaveAddressAndCompanyUseCase> saveAddressAndCompanyUseCaseProvider) {
    this.readPreferenceUseCaseProvider = readPreferenceUseCaseProvider;
    this.getCompanyTypeUseCaseProvider = getCompanyTypeUseCaseProvider;
    this.findByZipCodeUseCaseProvider = findByZipCodeUseCaseProvider;
    this.saveAddressAndCompanyUseCaseProvider = saveAddressAndCompanyUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor, with no extra logic.
   */
  public static MembersInjector<MyAccountMyBussinessFragment> create(Provider<ReadPreferenceUseCase> readPreferenceUseCaseProvider, Provider<GetCompanyTypeUseCase> getCompanyTypeUseCaseProvider, Provider<FindByZipCodeUseCase> findByZipCodeUseCaseProvider, Provider<SaveAddressAndCompanyUseCase> saveAddressAndCompanyUseCaseProvider) {
    return new MyAccountMyBussinessFragment_MembersInjector(readPreferenceUseCaseProvider, getCompanyTypeUseCaseProvider, findByZipCodeUseCaseProvider, saveAddressAndCompanyUseCaseProvider);
  }

  @Override
  public void injectMembers(MyAccountMyBussinessFragment instance) {
    // The order follows the field declarations: read preference, company type, zip code, save. If,
    // say, the zip code provider throws, the first two fields are already set and the save use
    // case is not.
    injectReadPreferenceUseCase(instance, readPreferenceUseCaseProvider.get());
    injectGetCompanyTypeUseCase(instance, getCompanyTypeUseCaseProvider.get());
    injectFindByZipCodeUseCase(instance, findByZipCodeUseCaseProvider.get());
    injectSaveAddressAndCompanyUseCase(instance, saveAddressAndCompanyUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so readPreferenceUseCase and the other three injected fields must
   * remain non-private in MyAccountMyBussinessFragment. The value passed, null included, is stored
   * unchanged.
   */
  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyBussinessFragment.readPreferenceUseCase")
  public static void injectReadPreferenceUseCase(MyAccountMyBussinessFragment instance, ReadPreferenceUseCase readPreferenceUseCase) {
    instance.readPreferenceUseCase = readPreferenceUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyBussinessFragment.getCompanyTypeUseCase")
  public static void injectGetCompanyTypeUseCase(MyAccountMyBussinessFragment instance, GetCompanyTypeUseCase getCompanyTypeUseCase) {
    instance.getCompanyTypeUseCase = getCompanyTypeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyBussinessFragment.findByZipCodeUseCase")
  public static void injectFindByZipCodeUseCase(MyAccountMyBussinessFragment instance, FindByZipCodeUseCase findByZipCodeUseCase) {
    instance.findByZipCodeUseCase = findByZipCodeUseCase;
  }

  @InjectedFieldSignature("com.belvitia.prontipagos.myAccount.infrastructure.MyAccountMyBussinessFragment.saveAddressAndCompanyUseCase")
  public static void injectSaveAddressAndCompanyUseCase(MyAccountMyBussinessFragment instance, SaveAddressAndCompanyUseCase saveAddressAndCompanyUseCase) {
    instance.saveAddressAndCompanyUseCase = saveAddressAndCompanyUseCase;
  }
}
